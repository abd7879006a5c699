package listener;

/**
 * Receives a tap on a status in the grid: its position in the MediaHolder list named by type.
 */
public interface ItemClickListener {
    /**
     * ShowItem treats type "image" as images and any other value as videos.
     */
    void onItemClick(int position, String type);
}
