/*
 * Draws HUD text for the coffee cup block under the crosshair. Each frame it looks up the targeted
 * block entity. Near the bottom centre of the screen it writes the cup's display name and, one row
 * lower, its active mutation flags as colored words joined by white plus signs. Nothing is drawn
 * if the target isn't a block, the block entity isn't a cup, or the cup has neither a name nor any
 * flag set.
 */
package net.ixtevik.simplycozymod.client.hud;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.ixtevik.simplycozymod.block.entity.custom.ACupOfCoffeeBlockEntity;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class CupNameHudOverlay implements HudElement {

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker tickCounter) {
        Minecraft mc = Minecraft.getInstance();
        // With no player or level loaded there is nothing to query, so the overlay returns early.
        if (mc == null || mc.player == null || mc.level == null) {
            return;
        }

        HitResult hit = mc.hitResult;
        // Only block hits count. A miss or an entity hit yields no cup.
        if (!(hit instanceof BlockHitResult blockHit)) {
            return;
        }

        BlockEntity be = mc.level.getBlockEntity(blockHit.getBlockPos());
        if (!(be instanceof ACupOfCoffeeBlockEntity cup)) {
            return;
        }

        Font tr = mc.font;

        Component title = cup.getDisplayNameText();
        

        boolean isWet = cup.isWet();
        boolean isSandy = cup.isWetSandy();
        boolean isSnowy = cup.isSnowy();
        boolean isToxic = cup.isToxic();
        boolean isWindstruck = cup.isWindstruck();
        boolean isSunburned = cup.isSunburned();
        boolean isFriendbound = cup.isFriendbound();
        boolean isSilence = cup.isSilence();

        // Darkness is read straight from the cup rather than cached like the other flags. This
        // test and the one guarding the mutation line cover the same nine flags.
        boolean hasMutations = isWet || isSandy || isSnowy || isToxic || isWindstruck || isSunburned || isFriendbound || cup.isDarkness() || isSilence;

        // Nothing to show
        if (title == null && !hasMutations) {
            return;
        }

        int screenWidth = graphics.guiWidth();
        int screenHeight = graphics.guiHeight();

        int x = screenWidth / 2;
        // Both rows anchor 60 pixels above the bottom. The mutation row sits 10 below that, so it
        // keeps its place even when the title is null.
        int baseY = screenHeight - 60;

        // Title (center-aligned)
        if (title != null) {
            int titleWidth = tr.width(title);
            // Integer halving centres the text. A 51-pixel title starts at x - 25 and so leans one
            // pixel right.
            graphics.text(tr, title, x - titleWidth / 2, baseY, 0xFFFFFFFF);
        }

        // Mutation string, e.g. "Wet+Sandy+Snowy"
        // Mutation texts and colors (support multiple at once)
        if (isWet || isSandy || isSnowy || isToxic || isWindstruck || isSunburned || isFriendbound || cup.isDarkness() || isSilence) {
            // Build a line where each mutation is colored and separated by white '+'
            List<String> parts = new ArrayList<>();
            // partColors is index-aligned with parts: each flag adds its word and its RGB color
            // together, and the drawing loop pairs them by index. Adding one without the other
            // would shift every later color. Words always appear in this fixed order, whatever
            // order the flags were set in.
            List<Integer> partColors = new ArrayList<>();

            if (isWet) {
            parts.add("Wet");
            partColors.add(0x5555FF); // blue
            }
            if (isSandy) {
            parts.add("Sandy");
            partColors.add(0xFFAA00); // orange
            }
            if (isSnowy) {
            parts.add("Snowy");
            partColors.add(0xFFFFFF); // white
            }
            if (isToxic) {
            parts.add("Toxic");
            partColors.add(0x55FF55); // toxic green
            }
            if (isWindstruck) {
            parts.add("Windstruck");
            partColors.add(0xAAAAAA); // grey
            }
            if (isSunburned) {
            parts.add("Sunburned");
            partColors.add(0xFFFF55); // sunny yellow
            }
            if (isFriendbound) {
            parts.add("Friendbound");
            partColors.add(0xFF55FF);
            }

        // Black here becomes opaque black once the alpha byte is ORed in below.
        if (cup.isDarkness()) {
            parts.add("Darkness");
            partColors.add(0x000000);
            }
            
        if (isSilence) {
            parts.add("Silence");
            partColors.add(0x0A9BA1); // teal for silence
        }
            // measure total width
            int totalW = 0;
            // Separators go only between words, so n words add n-1 plus widths. For Wet and Toxic
            // the total is width("Wet") + width("+") + width("Toxic").
            for (int i = 0; i < parts.size(); i++) {
                totalW += tr.width(parts.get(i));
                if (i < parts.size() - 1) totalW += tr.width("+");
            }

            int startX = x - totalW / 2;
            int curX = startX;
            int y = baseY + 10;

            for (int i = 0; i < parts.size(); i++) {
                String p = parts.get(i);
                // The stored colors are 24-bit RGB. ORing in 0xFF000000 gives each one a full
                // alpha byte, matching the opaque white used for the title and separators.
                int color = 0xFF000000 | partColors.get(i);

                Component comp = Component.literal(p);
                graphics.text(tr, comp, curX, y, color);
                // curX advances by each drawn piece's width, so words and separators sit edge to
                // edge with no gap.
                curX += tr.width(p);

                if (i < parts.size() - 1) {
                    graphics.text(tr, Component.literal("+"), curX, y, 0xFFFFFFFF);
                    curX += tr.width("+");
                }
            }
        }
    }
}
