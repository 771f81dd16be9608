/*
 * Holds four named integer points (bottom, top, left and right, each as an x and a y) plus five
 * further integer values. Each one is read and written through its own getter and setter, with no
 * checks and no derived state. All values start at zero, and nothing links one point to another,
 * so callers may set them in any order or leave some unset. GameState keeps two lists of these
 * objects.
 */
package geometry;

public class Bounds {

    private int bottomX;
    private int bottomY;

    private int topX;
    private int topY;

    private int leftX;
    private int leftY;

    private int rightX;
    private int rightY;

    /**
     * These five values sit beside the points, but toString leaves them out, so two objects that
     * differ only here print the same.
     */
    private int padding;
    private int weight;
    private int priority;
    private int flags;
    private int scale;

    public int getBottomX() {
        return bottomX;
    }

    public int getLeftX() {
        return leftX;
    }

    public int getPriority() {
        return priority;
    }

    public int getRightX() {
        return rightX;
    }

    public int getTopX() {
        return topX;
    }

    public int getWeight() {
        return weight;
    }

    public int getPadding() {
        return padding;
    }

    public int getBottomY() {
        return bottomY;
    }

    public int getLeftY() {
        return leftY;
    }

    public int getScale() {
        return scale;
    }

    public int getRightY() {
        return rightY;
    }

    public int getTopY() {
        return topY;
    }

    public int getFlags() {
        return flags;
    }

    public void setBottomX(int bottomX) {
        this.bottomX = bottomX;
    }

    public void setLeftX(int leftX) {
        this.leftX = leftX;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRightX(int rightX) {
        this.rightX = rightX;
    }

    public void setTopX(int topX) {
        this.topX = topX;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setBottomY(int bottomY) {
        this.bottomY = bottomY;
    }

    public void setLeftY(int leftY) {
        this.leftY = leftY;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setRightY(int rightY) {
        this.rightY = rightY;
    }

    public void setTopY(int topY) {
        this.topY = topY;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public String toString() {
        // Prints bottom, right, top and left in that order, each as x then y; a bottom point of
        // (3, 4) shows as " Bottom : 3 4".
        return " Bottom : " + bottomX + " " + bottomY
                + "  Right : " + rightX + " " + rightY
                + " Top : " + topX + " " + topY
                + " Left : " + leftX + " " + leftY;
    }
}
