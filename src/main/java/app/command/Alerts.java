package app.command;

/**
 * The "Nhặt đồ" settings screen: shows the pickup list in the game's dialog, one entry a line.
 */
public final class Alerts {

    public void start() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < Dialogs.pickupList.size(); i++) {
            text.append('\n').append(Dialogs.pickupList.elementAt(i));
        }
        GameManager.getInstance().showDialog("Nhặt đồ", text.toString(), false);
    }
}
