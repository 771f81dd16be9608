/*
 * A mutable holder for one String, which stays null until setText is called.
 */
package utility;

public class TextHolder {
    private String text;
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
}
