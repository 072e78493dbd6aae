/*
 * Holds a menu entry's caption, image resource id and numeric id as plain mutable values read and
 * written through getters and setters.
 */
package app.TeldeTix;

public class CustomMenuItem {

    private String mCaption = null;
    /**
     * Both ids stay -1 and the caption stays null until their setters run.
     */
    private int mImageResourceId = -1;
    private int mId = -1;

    public void setCaption(String caption) {
        mCaption = caption;
    }

    public String getCaption() {
        return mCaption;
    }

    public void setImageResourceId(int imageResourceId) {
        mImageResourceId = imageResourceId;
    }

    public int getImageResourceId() {
        return mImageResourceId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }


}
