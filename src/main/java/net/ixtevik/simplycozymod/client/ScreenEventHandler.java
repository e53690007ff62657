/*
 * Declares an empty class with no fields or methods.
 */
package net.ixtevik.simplycozymod.client;

public class ScreenEventHandler {
}
