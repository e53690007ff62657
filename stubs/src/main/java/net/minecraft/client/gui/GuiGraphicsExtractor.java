// Stand-in for the game: what GUI code draws into. Nothing is drawn; each call is recorded in order.
package net.minecraft.client.gui;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
    /** One draw call: its kind, what it shows (texture or text), its rectangle and colour. */
    public record Call(String kind, Object what, int x0, int y0, int x1, int y1, int color) {
    }

    private final int guiWidth;
    private final int guiHeight;
    private final List<Call> calls = new ArrayList<>();
    private final Deque<int[]> scissors = new ArrayDeque<>();

    public GuiGraphicsExtractor(int guiWidth, int guiHeight) {
        this.guiWidth = guiWidth;
        this.guiHeight = guiHeight;
    }

    public int guiWidth() {
        return guiWidth;
    }

    public int guiHeight() {
        return guiHeight;
    }

    public List<Call> calls() {
        return calls;
    }

    /** Draws the part u0..u1, v0..v1 (0..1) of a texture into the rectangle x0,y0 - x1,y1. */
    public void blit(Identifier texture, int x0, int y0, int x1, int y1, float u0, float u1, float v0, float v1) {
        calls.add(new Call("blit", texture, x0, y0, x1, y1, -1));
    }

    public void fill(int x0, int y0, int x1, int y1, int color) {
        calls.add(new Call("fill", null, x0, y0, x1, y1, color));
    }

    public void text(Font font, Component text, int x, int y, int color) {
        calls.add(new Call("text", text.getString(), x, y, x + font.width(text), y + font.lineHeight, color));
    }

    public void text(Font font, String text, int x, int y, int color) {
        calls.add(new Call("text", text, x, y, x + font.width(text), y + font.lineHeight, color));
    }

    /** Draws an item stack's icon at x, y (16 x 16). */
    public void item(ItemStack stack, int x, int y) {
        if (!stack.isEmpty()) calls.add(new Call("item", stack, x, y, x + 16, y + 16, -1));
    }

    public void enableScissor(int x0, int y0, int x1, int y1) {
        scissors.push(new int[]{x0, y0, x1, y1});
        calls.add(new Call("scissor", null, x0, y0, x1, y1, 0));
    }

    public void disableScissor() {
        if (scissors.isEmpty()) throw new IllegalStateException("Scissor stack underflow");
        scissors.pop();
        calls.add(new Call("scissor_end", null, 0, 0, 0, 0, 0));
    }

    /** Text of every text call so far, in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (Call call : calls) if (call.kind().equals("text")) out.add((String) call.what());
        return out;
    }
}
