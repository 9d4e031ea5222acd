/*
 * Prints what the add-on shows; getInstance returns main.screen, so the command code and the
 * console loop in main share one menu panel and input box.
 */
package chat.command;

// Stands in for the game client's canvas: its menu panel, input box and message lines.
public final class Canvas {
    public final MenuPanel menu = new MenuPanel();
    public final InputBox inputBox = new InputBox();

    public static Canvas getInstance() {
        return main.screen;
    }

    public void showMessage(String icon, String label, String text) {
        System.out.println("icon " + icon + ": " + label + " - " + text);
    }

    public void showInfo(String text) {
        System.out.println("info: " + text);
    }

    public void showError(String text) {
        System.out.println("error: " + text);
    }

    public void reset() {
        this.inputBox.ok = null;
    }

    public void resetMenu() {
        System.out.println("menu reset");
    }

    public void openMenu() {
        System.out.println("menu open");
    }

    public static final class MenuPanel {
        public MenuList list;

        public void show(MenuList list) {
            this.list = list;
            for (int i = 0; i < list.size(); i++) {
                System.out.println((i + 1) + ". " + ((MenuItem) list.elementAt(i)).label);
            }
        }
    }

    public static final class InputBox {
        public final TextField textField = new TextField();
        public MenuItem ok;

        public void show(String prompt, MenuItem ok, int type) {
            this.ok = ok;
            this.textField.text = "";
            System.out.println("input: " + prompt);
        }
    }

    public static final class TextField {
        public String text = "";

        public String getValue() {
            return this.text;
        }
    }
}
