package app.game;

// The buff loop of `abf`: uses the current skill on the player.
public final class AutoBuffTask extends AutoLoopTask {

    boolean active() {
        return OtherSettings.autoBuff;
    }

    void step() {
        AutoSettings.attackAt(GameState.getPlayer().x, GameState.getPlayer().y,
                GameState.getPlayer().stats.character.id);
    }
}
