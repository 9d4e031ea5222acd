package unnamed;

// Stands in for the game client's icon bar.
public final class ResourceManager {
	private static ResourceManager instance = new ResourceManager();

	public static ResourceManager getInstance() {
		return ResourceManager.instance;
	}

	public void addIcon(String icon, String label, String text) {
		System.out.println("icon " + icon + ": " + label + " - " + text);
	}
}
