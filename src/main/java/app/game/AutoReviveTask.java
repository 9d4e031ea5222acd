package app.game;

// The revive loop of `ahs`: uses the current skill on the focused character when it is in the revive list.
public final class AutoReviveTask extends AutoLoopTask {

    boolean active() {
        return OtherSettings.autoRevive;
    }

    void step() {
        final GameState target = GameState.getPlayer().target;
        if (target != null && OtherSettings.reviveList.contains(target.name)) {
            AutoSettings.attackAt(target.x, target.y, GameState.getPlayer().stats.character.id);
        }
    }
}
