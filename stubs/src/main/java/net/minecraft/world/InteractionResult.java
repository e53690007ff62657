// Stand-in for the game: the outcome of using an item or block.
package net.minecraft.world;

public interface InteractionResult {
    Success SUCCESS = new Success("success");
    Success SUCCESS_SERVER = new Success("success_server");
    Success CONSUME = new Success("consume");
    Fail FAIL = new Fail();
    Pass PASS = new Pass();
    TryEmptyHandInteraction TRY_WITH_EMPTY_HAND = new TryEmptyHandInteraction();

    default boolean consumesAction() {
        return false;
    }

    /**
     * The game's Success also records which side swings the arm and what the held item turns into;
     * here it carries only a name for toString.
     */
    final class Success implements InteractionResult {
        private final String name;

        Success(String name) {
            this.name = name;
        }

        @Override
        public boolean consumesAction() {
            return true;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    final class Fail implements InteractionResult {
        @Override
        public String toString() {
            return "fail";
        }
    }

    final class Pass implements InteractionResult {
        @Override
        public String toString() {
            return "pass";
        }
    }

    final class TryEmptyHandInteraction implements InteractionResult {
        @Override
        public String toString() {
            return "try_with_empty_hand";
        }
    }
}
