package model;

import java.util.ArrayList;
import java.util.List;

/**
 * The status files of the last scan, shared by the status grid and the viewer.
 */
public class MediaHolder {
    /**
     * These lists are shared and mutable. The viewer indexes them by grid position, so they must
     * not change between a tap and ShowItem reading them.
     */
    public static List images = new ArrayList();
    public static List videos = new ArrayList();
}
