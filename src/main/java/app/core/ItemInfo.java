package app.core;

public class ItemInfo {

    public String title;
    public String subtitle;
    public String detail;
    public int imageRes;
    public String price;

    public ItemInfo(String title, String subtitle, String detail, int imageRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.imageRes = imageRes;
    }
}
