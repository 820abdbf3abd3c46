package app.model;

public interface Snapshotable extends Cloneable {
    Snapshot getSnapshot();

    void restoreSnapshot(SnapshotSource snapshot);

    CardItem getConfig();
}
