// Stand-in for the game: the render frame graph builder (named by a mixin's target signature; nothing is drawn).
package com.mojang.blaze3d.framegraph;

import java.util.ArrayList;
import java.util.List;

public class FrameGraphBuilder {
    private final List<String> passes = new ArrayList<>();

    public void addPass(String name) {
        passes.add(name);
    }

    public List<String> passes() {
        return passes;
    }
}
