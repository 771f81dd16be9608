/*
 * A card view that turns a short code such as "k-14" (a suit letter, a dash and a rank) into a
 * sized card image. setCard parses the code into suit and rank. updateImage then finds the code's
 * position in cardCodes and draws the drawable at the same position in the theme array that
 * GameState.currentTheme selects, and updateLayout sizes the view from the screen size read in the
 * constructor. compareTo, sameCardAs and the suit-number methods work from the parsed fields,
 * while containsCard and matchesCode work from text. The suit must be set before any suit-number
 * call, since those call contentEquals on it.
 */
package utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eastudios.hearts.Playing;
import com.eastudios.hearts.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Extends the platform ImageView directly; the lint suppression permits that in place of the
 * compat image view.
 */
@SuppressLint("AppCompatCustomView")
public class Card extends ImageView implements Comparable<Card> {
    /**
     * Drawables for the first deck theme; entry i is the face drawn for cardCodes[i], so this
     * order must stay in step with cardCodes.
     */
    public static int[] themeImagesOne = {
            R.drawable.s1_14,
            R.drawable.s1_2,
            R.drawable.s1_3,
            R.drawable.s1_4,
            R.drawable.s1_5,
            R.drawable.s1_6,
            R.drawable.s1_7,
            R.drawable.s1_8,
            R.drawable.s1_9,
            R.drawable.s1_10,
            R.drawable.s1_11,
            R.drawable.s1_12,
            R.drawable.s1_13,
            R.drawable.h1_14,
            R.drawable.h1_2,
            R.drawable.h1_3,
            R.drawable.h1_4,
            R.drawable.h1_5,
            R.drawable.h1_6,
            R.drawable.h1_7,
            R.drawable.h1_8,
            R.drawable.h1_9,
            R.drawable.h_10,
            R.drawable.h1_11,
            R.drawable.h1_12,
            R.drawable.h1_13,
            R.drawable.c1_14,
            R.drawable.c1_2,
            R.drawable.c1_3,
            R.drawable.c1_4,
            R.drawable.c1_5,
            R.drawable.c1_6,
            R.drawable.c1_7,
            R.drawable.c1_8,
            R.drawable.c1_9,
            R.drawable.c1_10,
            R.drawable.c1_11,
            R.drawable.c1_12,
            R.drawable.c1_13,
            R.drawable.d1_14,
            R.drawable.d1_2,
            R.drawable.d1_3,
            R.drawable.d1_4,
            R.drawable.d1_5,
            R.drawable.d1_6,
            R.drawable.d1_7,
            R.drawable.d1_8,
            R.drawable.d1_9,
            R.drawable.d1_10,
            R.drawable.d1_11,
            R.drawable.d1_12,
            R.drawable.d1_13
    };
    /**
     * Second theme, indexed by position in cardCodes in the same way.
     */
    public static int[] themeImagesTwo = {R.drawable.s2_14,
            R.drawable.s2_2,
            R.drawable.s2_3,
            R.drawable.s2_4,
            R.drawable.s2_5,
            R.drawable.s2_6,
            R.drawable.s2_7,
            R.drawable.s2_8,
            R.drawable.s2_9,
            R.drawable.s2_10,
            R.drawable.s2_11,
            R.drawable.s2_12,
            R.drawable.s2_13,
            R.drawable.h2_14,
            R.drawable.h2_2,
            R.drawable.h2_3,
            R.drawable.h2_4,
            R.drawable.h2_5,
            R.drawable.h2_6,
            R.drawable.h2_7,
            R.drawable.h2_8,
            R.drawable.h2_9,
            R.drawable.h2_10,
            R.drawable.h2_11,
            R.drawable.h2_12,
            R.drawable.h2_13,
            R.drawable.c2_14,
            R.drawable.c2_2,
            R.drawable.c2_3,
            R.drawable.c2_4,
            R.drawable.c2_5,
            R.drawable.c2_6,
            R.drawable.c2_7,
            R.drawable.c2_8,
            R.drawable.c2_9,
            R.drawable.c2_10,
            R.drawable.c2_11,
            R.drawable.c2_12,
            R.drawable.c2_13,
            R.drawable.d2_14,
            R.drawable.d2_2,
            R.drawable.d2_3,
            R.drawable.d2_4,
            R.drawable.d2_5,
            R.drawable.d2_6,
            R.drawable.d2_7,
            R.drawable.d2_8,
            R.drawable.d2_9,
            R.drawable.d2_10,
            R.drawable.d2_11,
            R.drawable.d2_12,
            R.drawable.d2_13
    };
    /**
     * Third theme, also indexed by position in cardCodes.
     */
    public static int[] themeImagesThree = {
            R.drawable.s3_14,
            R.drawable.s3_2,
            R.drawable.s3_3,
            R.drawable.s3_4,
            R.drawable.s3_5,
            R.drawable.s3_6,
            R.drawable.s3_7,
            R.drawable.s3_8,
            R.drawable.s3_9,
            R.drawable.s3_10,
            R.drawable.s3_11,
            R.drawable.s3_12,
            R.drawable.s3_13,
            R.drawable.h3_14,
            R.drawable.h3_2,
            R.drawable.h3_3,
            R.drawable.h3_4,
            R.drawable.h3_5,
            R.drawable.h3_6,
            R.drawable.h3_7,
            R.drawable.h3_8,
            R.drawable.h3_9,
            R.drawable.h3_10,
            R.drawable.h3_11,
            R.drawable.h3_12,
            R.drawable.h3_13,
            R.drawable.f3_14,
            R.drawable.f3_2,
            R.drawable.f3_3,
            R.drawable.f3_4,
            R.drawable.f3_5,
            R.drawable.f3_6,
            R.drawable.f3_7,
            R.drawable.f3_8,
            R.drawable.f3_9,
            R.drawable.f3_10,
            R.drawable.f3_11,
            R.drawable.f3_12,
            R.drawable.f3_13,
            R.drawable.d3_14,
            R.drawable.d3_2,
            R.drawable.d3_3,
            R.drawable.d3_4,
            R.drawable.d3_5,
            R.drawable.d3_6,
            R.drawable.d3_7,
            R.drawable.d3_8,
            R.drawable.d3_9,
            R.drawable.d3_10,
            R.drawable.d3_11,
            R.drawable.d3_12,
            R.drawable.d3_13
    };

    public static int[] themeImagesFour = {
            R.drawable.s4_14,
            R.drawable.s4_2,
            R.drawable.s4_3,
            R.drawable.s4_4,
            R.drawable.s4_5,
            R.drawable.s4_6,
            R.drawable.s4_7,
            R.drawable.s4_8,
            R.drawable.s4_9,
            R.drawable.s4_10,
            R.drawable.s4_11,
            R.drawable.s4_12,
            R.drawable.s4_13,
            R.drawable.h4_14,
            R.drawable.h4_2,
            R.drawable.h4_3,
            R.drawable.h4_4,
            R.drawable.h4_5,
            R.drawable.h4_6,
            R.drawable.h4_7,
            R.drawable.h4_8,
            R.drawable.h4_9,
            R.drawable.h4_10,
            R.drawable.h4_11,
            R.drawable.h4_12,
            R.drawable.h4_13,

            R.drawable.c4_14,
            R.drawable.c4_2,
            R.drawable.c4_3,
            R.drawable.c4_4,
            R.drawable.c4_5,
            R.drawable.c4_6,
            R.drawable.c4_7,
            R.drawable.c4_8,
            R.drawable.c4_9,
            R.drawable.c4_10,
            R.drawable.c4_11,
            R.drawable.c4_12,
            R.drawable.c4_13,

            R.drawable.d4_14,
            R.drawable.d4_2,
            R.drawable.d4_3,
            R.drawable.d4_4,
            R.drawable.d4_5,
            R.drawable.d4_6,
            R.drawable.d4_7,
            R.drawable.d4_8,
            R.drawable.d4_9,
            R.drawable.d4_10,
            R.drawable.d4_11,
            R.drawable.d4_12,
            R.drawable.d4_13

    };
    public static int[] themeImagesFive = {
            R.drawable.s5_14,
            R.drawable.s5_2,
            R.drawable.s5_3,
            R.drawable.s5_4,
            R.drawable.s5_5,
            R.drawable.s5_6,
            R.drawable.s5_7,
            R.drawable.s5_8,
            R.drawable.s5_9,
            R.drawable.s5_10,
            R.drawable.s5_11,
            R.drawable.s5_12,
            R.drawable.s5_13,

            R.drawable.h5_14,
            R.drawable.h5_2,
            R.drawable.h5_3,
            R.drawable.h5_4,
            R.drawable.h5_5,
            R.drawable.h5_6,
            R.drawable.h5_7,
            R.drawable.h5_8,
            R.drawable.h5_9,
            R.drawable.h5_10,
            R.drawable.h5_11,
            R.drawable.h5_12,
            R.drawable.h5_13,

            R.drawable.c5_14,
            R.drawable.c5_2,
            R.drawable.c5_3,
            R.drawable.c5_4,
            R.drawable.c5_5,
            R.drawable.c5_6,
            R.drawable.c5_7,
            R.drawable.c5_8,
            R.drawable.c5_9,
            R.drawable.c5_10,
            R.drawable.c5_11,
            R.drawable.c5_12,
            R.drawable.c5_13,

            R.drawable.d5_14,
            R.drawable.d5_2,
            R.drawable.d5_3,
            R.drawable.d5_4,
            R.drawable.d5_5,
            R.drawable.d5_6,
            R.drawable.d5_7,
            R.drawable.d5_8,
            R.drawable.d5_9,
            R.drawable.d5_10,
            R.drawable.d5_11,
            R.drawable.d5_12,
            R.drawable.d5_13
    };
    /**
     * Every Card constructor overwrites this, so it holds the context of the most recently built
     * card.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * The valid card codes, grouped by suit in the order k, l, f, c, with rank 14 first and then 2
     * to 13; a code's position here is the index used in every theme array.
     */
    public static String[] cardCodes = {"k-14",
            "k-2",
            "k-3",
            "k-4",
            "k-5",
            "k-6",
            "k-7",
            "k-8",
            "k-9",
            "k-10",
            "k-11",
            "k-12",
            "k-13",
            "l-14",
            "l-2",
            "l-3",
            "l-4",
            "l-5",
            "l-6",
            "l-7",
            "l-8",
            "l-9",
            "l-10",
            "l-11",
            "l-12",
            "l-13",
            "f-14",
            "f-2",
            "f-3",
            "f-4",
            "f-5",
            "f-6",
            "f-7",
            "f-8",
            "f-9",
            "f-10",
            "f-11",
            "f-12",
            "f-13",
            "c-14",
            "c-2",
            "c-3",
            "c-4",
            "c-5",
            "c-6",
            "c-7",
            "c-8",
            "c-9",
            "c-10",
            "c-11",
            "c-12",
            "c-13"};
    /**
     * Suit letter taken from the card code; it is null until setSuit or setCard runs.
     */
    private String suit;
    private int rank;
    /**
     * Display size in pixels, captured once in the constructor; later size changes do not reach
     * scaleWidth or scaleHeight.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Saves the context in the shared static field and reads the display size; suit and rank stay
     * unset until setCard or the setters run.
     */
    public Card(Context context) {
        super(context);
        appContext = context;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Matches by text form, so a different Card instance with the same suit and rank counts as
     * present; an empty list returns false.
     */
    public static boolean containsCard(ArrayList<Card> cards, Card card) {
        for (int x = 0; x < cards.size(); x++) {
            if (cards.get(x).toString().equals(card.toString())) {
                return true;
            }
        }
        return false;
    }

    // Sizes are designed for a 640x360 reference screen
    private int scaleHeight(int originalHeight) {
        // Example: on a 1080-pixel-high screen, scaleHeight(89) is 1080 * 89 / 360 = 267.
        // Multiplying before dividing keeps precision, and the integer division drops any
        // fraction.
        return (screenHeight * originalHeight) / 360;
    }

    private int scaleWidth(int originalWidth) {
        // Example: on a 1920-pixel-wide screen, scaleWidth(60) is 1920 * 60 / 640 = 180.
        return (screenWidth * originalWidth) / 640;
    }

    /**
     * Splitting on the dash turns "l-12" into suit "l" and rank 12. A code with no dash makes
     * parts[1] throw, and a non-numeric rank makes Integer.valueOf throw NumberFormatException.
     */
    public boolean matchesCode(String cardCode) {
        String[] parts = cardCode.split("-");
        int codeRank = Integer.valueOf(parts[1]);
        return getRank() == codeRank && getSuit().contentEquals(parts[0]);
    }

    /**
     * A null argument returns false instead of throwing; suits are compared as the numbers from
     * getSuitInt, not as letters.
     */
    public boolean sameCardAs(Card aCard) {
        return aCard != null && getRank() == aCard.getRank() && getSuitInt() == aCard.getSuitInt();
    }

    /**
     * Readies the view for a new code: it parses the code, makes the view visible and opaque,
     * draws the face, clears the background and resizes. updateImage must come after setSuit and
     * setRank, because it looks up the code those two build. Bad codes fail here the same way as
     * in matchesCode.
     */
    public void setCard(String cardCode) {
        String[] parts = cardCode.split("-");
        setSuit(parts[0]);
        setRank(Integer.valueOf(parts[1]));
        // Restoring visibility and full opacity lets a view that was hidden or faded show again
        // once it gets a new code.
        setVisibility(View.VISIBLE);
        setAlpha(1.0f);
        updateImage();
        // Resource id 0 removes any background drawable, so only the card face shows.
        setBackgroundResource(0);
        updateLayout();
    }

    public void updateLayout() {
        // The 60 by 89 reference size becomes 180 by 267 on a 1920 by 1080 screen.
        setLayoutParams(new FrameLayout.LayoutParams(scaleWidth(60), scaleHeight(89)));
    }

    /**
     * Orders first by suit number from getSuitInt (k, c, f, l), then by rank. Sorting therefore
     * groups suits in that order, with 2 lowest and 14 highest within each suit; the same suit and
     * rank compare as 0.
     */
    @Override
    public int compareTo(Card o) {
        if (getSuitInt() > o.getSuitInt())
            return 1;
        else if (getSuitInt() < o.getSuitInt())
            return -1;
        else {
            if (getRank() > o.getRank()) {
                return 1;
            } else if (getRank() < o.getRank()) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Produces the same "suit-rank" text as toString, which is the form cardCodes holds.
     */
    public String getCardsParam() {
        return suit + "-" + rank;
    }

    public int getRank() {
        return rank;
    }

    public String getSuit() {
        return suit;
    }

    /**
     * Sort order of the suits: k is 0, c is 1, f is 2 and l is 3. Any other letter keeps the
     * starting value 0, the same as k.
     */
    public int getSuitInt() {
        int intSuit = 0;

        if (suit.contentEquals("k")) {
            intSuit = 0;
        } else if (suit.contentEquals("c")) {
            intSuit = 1;
        } else if (suit.contentEquals("f")) {
            intSuit = 2;
        } else if (suit.contentEquals("l")) {
            intSuit = 3;
        }
        return intSuit;
    }

    /**
     * Uses a different order, k, l, f, c, which matches the suit groups in cardCodes; "l" gives 1
     * here but 3 from getSuitInt.
     */
    public int getSuitIntForHint() {
        int intSuit = 0;

        if (suit.contentEquals("k")) {
            intSuit = 0;
        } else if (suit.contentEquals("l")) {
            intSuit = 1;
        } else if (suit.contentEquals("f")) {
            intSuit = 2;
        } else if (suit.contentEquals("c")) {
            intSuit = 3;
        }
        return intSuit;
    }

    /**
     * Picks the array for the current theme and draws the entry at the code's position in
     * cardCodes; under the standard theme, "l-2" sits at position 14 and so draws
     * themeImagesOne[14]. If no theme value matches, the image stays as it was. A code missing
     * from cardCodes gives index -1, and the array access throws.
     */
    public void updateImage() {
        if (GameState.currentTheme == Playing.DECK_STANDARD) {
            setImageResource(themeImagesOne[Arrays.asList(cardCodes).indexOf(getCardsParam())]);
        } else if (GameState.currentTheme == Playing.DECK_TWO) {
            setImageResource(themeImagesTwo[Arrays.asList(cardCodes).indexOf(getCardsParam())]);
        } else if (GameState.currentTheme == Playing.DECK_THREE) {
            setImageResource(themeImagesThree[Arrays.asList(cardCodes).indexOf(getCardsParam())]);
        } else if (GameState.currentTheme == Playing.DECK_FOUR) {
            setImageResource(themeImagesFour[Arrays.asList(cardCodes).indexOf(getCardsParam())]);
        } else if (GameState.currentTheme == Playing.DECK_FIVE) {
            setImageResource(themeImagesFive[Arrays.asList(cardCodes).indexOf(getCardsParam())]);
        }
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    /**
     * containsCard relies on this text to compare cards; a card with no suit yet prints "null-0".
     */
    @Override
    public String toString() {
        return suit + "-" + rank;
    }
}
