/*
 * Cloneable game objects export state as a Snapshot, restore it from a SnapshotSource, and expose
 * a Card.
 */
package app.model;

import app.quavonia.bot.Card;

public interface Snapshotable extends Cloneable {
    Snapshot getSnapshot();

    void restoreSnapshot(SnapshotSource snapshot);

    Card getConfig();

    interface Snapshot {
    }

    interface SnapshotSource {
    }
}
