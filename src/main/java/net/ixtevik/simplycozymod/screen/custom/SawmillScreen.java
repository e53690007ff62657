/*
 * Draws the sawmill's recipe buttons over the panel and turns clicks and wheel movement into picks
 * and scrolling, all reading the handler's list for the current input. Drawing and clicking use
 * the same grid math: the entry index minus startIndex gives a button position, its column is that
 * position % 4 times 16 pixels and its row is that position / 4 times 18 pixels. A click on a
 * button updates the local menu first, then sends the button id to the server. The update listener
 * resets startIndex when the list changes, so a scroll position from an old list is not reused.
 */
package net.ixtevik.simplycozymod.screen.custom;

import java.util.List;
import java.util.Objects;

import net.ixtevik.simplycozymod.recipe.SawmillRecipe;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.SelectableRecipe;
import net.minecraft.world.item.crafting.display.SlotDisplayContext;

/**
 * Lists the sawmill recipes for the current input as a 4-wide grid of buttons, three rows at a
 * time. Clicking a button picks that recipe on the server; the wheel scrolls the rows.
 */
public class SawmillScreen extends AbstractContainerScreen<SawmillScreenHandler> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/sawmill/sawmill_gui.png");
    private static final Identifier RECIPE_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/sawmill/recipe.png");
    private static final Identifier RECIPE_SELECTED_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/sawmill/recipe_selected.png");

    private static final int RECIPES_X = 52;
    private static final int RECIPES_Y = 14;
    private static final int RECIPES_COLUMNS = 4;
    private static final int RECIPES_ROWS = 3;
    private static final int RECIPE_WIDTH = 16;
    private static final int RECIPE_HEIGHT = 18;

    /** Index of the first recipe shown; always a multiple of the column count. */
    private int startIndex;

    /** The recipe list the current scroll position belongs to. */
    private SelectableRecipe.SingleInputSet<SawmillRecipe> shownRecipes;

    public SawmillScreen(SawmillScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 176, 166);
        // A new input brings a new list, which starts from its first row.
        handler.registerUpdateListener(() -> {
            // The listener runs on every change to the input slot, including a count change;
            // comparing the sets keeps the scroll position unless the list itself is different.
            if (!Objects.equals(handler.getVisibleRecipes(), this.shownRecipes)) {
                this.shownRecipes = handler.getVisibleRecipes();
                this.startIndex = 0;
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        // Centers the title, e.g. a title 60 pixels wide gives x = (176 - 60) / 2 = 58.
        this.titleLabelX = (this.imageWidth - this.font.width(this.title)) / 2;
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // The UV fractions take the top-left 176x166 part of a 256-square texture.
        graphics.blit(TEXTURE, this.leftPos, this.topPos,
                this.leftPos + this.imageWidth, this.topPos + this.imageHeight,
                0.0f, 176f / 256f, 0.0f, 166f / 256f);

        // This is also false when the input matches no recipe, so no empty grid is drawn.
        if (!this.menu.hasInputItem()) {
            return;
        }
        List<SelectableRecipe.SingleInputEntry<SawmillRecipe>> entries = this.menu.getVisibleRecipes().entries();
        // At most 12 buttons are shown, e.g. startIndex 4 with 10 entries gives end 10, so six
        // buttons fill rows 0 and 1.
        int end = Math.min(entries.size(), this.startIndex + RECIPES_COLUMNS * RECIPES_ROWS);
        for (int index = this.startIndex; index < end; index++) {
            int shown = index - this.startIndex;
            int x = this.leftPos + RECIPES_X + shown % RECIPES_COLUMNS * RECIPE_WIDTH;
            int y = this.topPos + RECIPES_Y + shown / RECIPES_COLUMNS * RECIPE_HEIGHT;
            // The selected index comes from the synced data slot, so the highlight follows the
            // server's pick.
            Identifier button = index == this.menu.getSelectedRecipeIndex() ? RECIPE_SELECTED_TEXTURE : RECIPE_TEXTURE;
            graphics.blit(button, x, y, x + RECIPE_WIDTH, y + RECIPE_HEIGHT, 0.0f, 1.0f, 0.0f, 1.0f);

            // The option shows the recipe's result, resolved from its display.
            ItemStack option = entries.get(index).recipe().optionDisplay()
                    .resolveForFirstStack(SlotDisplayContext.fromLevel(this.minecraft.level));
            // One pixel down so the 16-pixel item sits centered in the 18-pixel-high button.
            graphics.item(option, x, y + 1);
        }
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent click, boolean doubled) {
        if (this.menu.hasInputItem()) {
            // Only the buttons currently drawn can be clicked.
            int end = Math.min(this.menu.getNumberOfVisibleRecipes(), this.startIndex + RECIPES_COLUMNS * RECIPES_ROWS);
            for (int index = this.startIndex; index < end; index++) {
                int shown = index - this.startIndex;
                double x = click.x() - (this.leftPos + RECIPES_X + shown % RECIPES_COLUMNS * RECIPE_WIDTH);
                double y = click.y() - (this.topPos + RECIPES_Y + shown / RECIPES_COLUMNS * RECIPE_HEIGHT);
                // The bounds are half-open, so a click 16 pixels right of a button's edge falls on
                // the next column.
                if (x >= 0.0 && y >= 0.0 && x < RECIPE_WIDTH && y < RECIPE_HEIGHT
                        && this.menu.clickMenuButton(this.minecraft.player, index)) {
                    // The local menu is updated at once; the server is told which button it was.
                    this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, index);
                    return true;
                }
            }
        }
        // Clicks outside the buttons get the normal slot handling.
        return super.mouseClicked(click, doubled);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Rows needed, rounded up, minus the three shown, e.g. 14 recipes need 4 rows, so 1 is
        // hidden, while 12 recipes leave none and the wheel goes to super.
        int hiddenRows = (this.menu.getNumberOfVisibleRecipes() + RECIPES_COLUMNS - 1) / RECIPES_COLUMNS - RECIPES_ROWS;
        if (hiddenRows > 0) {
            // Moving the wheel up moves back one row; signum makes any amount move a single row.
            int row = this.startIndex / RECIPES_COLUMNS - (int) Math.signum(verticalAmount);
            // Clamped to rows 0..hiddenRows, so startIndex stays a multiple of 4 and the last
            // window is full.
            this.startIndex = Math.max(0, Math.min(hiddenRows, row)) * RECIPES_COLUMNS;
            return true;
        }
        return super.mouseScrolled(mouseX, mouseY, horizontalAmount, verticalAmount);
    }
}
