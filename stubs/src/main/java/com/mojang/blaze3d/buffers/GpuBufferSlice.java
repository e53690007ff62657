// Stand-in for the game: a slice of a GPU buffer (named by a mixin's target signature; nothing is drawn).
package com.mojang.blaze3d.buffers;

public class GpuBufferSlice {
    private final long offset;
    private final long length;

    public GpuBufferSlice(long offset, long length) {
        this.offset = offset;
        this.length = length;
    }

    public long offset() {
        return offset;
    }

    public long length() {
        return length;
    }
}
