/*
 * Plain holder for one item's title, price text, detail text and image resource id, all set
 * together in the constructor.
 */
package app.core;

public class ItemInfo {

    public String title;
    public String price;
    public String detail;
    public int imageRes;

    public ItemInfo(String title, String price, String detail, int imageRes) {
        this.title = title;
        this.price = price;
        this.detail = detail;
        this.imageRes = imageRes;
    }
}
