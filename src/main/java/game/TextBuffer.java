package game;

/**
 * The "Nhặt đồ" settings screen: shows the pickup list, one entry a line.
 */
public final class TextBuffer {

    public void open() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < Alerts.pickupList.size(); i++) {
            text.append(Alerts.pickupList.elementAt(i)).append('\n');
        }
        Game.getInstance().showDialog("Nhặt đồ", text.toString(), false);
    }
}
