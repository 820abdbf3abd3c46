/*
 * Row data for one winner: player index, avatar image resource, points and name. The constructor
 * leaves rank and chips at zero, so callers set them afterwards. toString prints every field, with
 * the image shown as img.
 */
package app.core;

public class WinnerInfo {
    public int index, point, rank, image;
    public String name;
    public long chips;

    public WinnerInfo(int index, int image, int point, String name) {
        this.index = index;
        this.point = point;
        this.image = image;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return "WinnerInfo{" +
                "index=" + index +
                ", point=" + point +
                ", rank=" + rank +
                ", img=" + image +
                ", name='" + name + '\'' +
                ", chips=" + chips +
                '}';
    }
}
