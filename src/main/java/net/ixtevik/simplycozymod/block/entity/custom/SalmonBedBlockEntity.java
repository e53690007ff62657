/*
 * Declares a class with no fields, methods or declared supertype.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

public class SalmonBedBlockEntity {
}
