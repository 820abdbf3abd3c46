package app.ui.listeners;

public final class IndexedBinding implements a.k.k.c_2 {

    public final RefTarget target;
    public final int index;

    public IndexedBinding(RefTarget target, int index) {
        this.target = target;
        this.index = index;
    }

    public interface RefTarget {
    }
}
