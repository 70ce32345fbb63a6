/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.f.b;

import java.util.ArrayList;
import java.util.List;

/** Generic pool: obtain() reuses a recycled item or allocates one with dd(). */
public abstract class a {
    private final List<Object> available = new ArrayList<>();

    protected a(int unused) {}

    /** Allocates a new item. */
    protected abstract Object dd();
    /** Called on every item handed out. */
    protected void b(Object item) {}
    /** Called on every item taken back. */
    protected void c(Object item) {}

    public Object obtain() {
        Object item = available.isEmpty() ? dd() : available.remove(available.size() - 1);
        b(item);
        return item;
    }

    public void recycle(Object item) {
        c(item);
        if (!available.contains(item)) available.add(item);
    }
}
