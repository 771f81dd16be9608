/*
 * Shared game data: static settings read across the app, one eagerly built instance holding score
 * arrays and card lists, and helpers that shorten large numbers and player names for display.
 * formatCompact picks the largest unit, from thousand to trillion, that a value reaches. It then
 * either prints the whole scaled value with its suffix or hands the value to formatScaled for two
 * digits of hundredths.
 */
package utility;

import com.eastudios.hearts.Playing;

import geometry.Bounds;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class GameState {

    public static long totalWinnings;
    public static long bestWinnings;

    /**
     * These are static and mutable, so any class can change them; Card.updateImage reads
     * currentTheme each time it draws.
     */
    public static int
            playerCount = 4,
            animationDelay = 50,
            roundCount, maxRounds,
            defaultTheme = Playing.MODE_POINTS,
            currentTheme = Playing.DECK_STANDARD,
            gameScreen = Playing.BLIND_DEFAULT,
            helpScreen = Playing.FRAME_1,
            resultScreen = Playing.MODE_SINGLE,
            startScreen = Playing.DIFFICULTY_EASY;
    public static String resumeDataKey = "MyResumeData";
    public static boolean isFirstRun = false;
    /**
     * Created when the class loads; with the constructor private, getInstance returns this one
     * object.
     */
    private static GameState instance = new GameState();

    /**
     * Sized for four players and two teams, regardless of playerCount.
     */
    public int[] playerScores = new int[4];
    public int[] teamScores = new int[2];
    public ArrayList<Bounds> playedCards = new ArrayList<>();
    public ArrayList<Bounds> discardedCards = new ArrayList<>();

    private static int unitTrillion = 1, unitBillion = 2, unitMillion = 3, unitThousand = 4;
    private static long trillion = 1000000000000L, billion = 1000000000, million = 1000000, thousand = 1000;

    private GameState() {
    }

    private static String formatPlain(long n) {
        // Groups digits with US commas: 999 gives "999" and -5000 gives "-5,000".
        return n == 0 ? "0" : NumberFormat.getNumberInstance(Locale.US).format(n);
    }

    private static String formatScaled(double value, int unit) {
        int majorPart = 0;
        double minorPart = 0;
        double remainder = 0;
        if (unit == unitTrillion) {
            // Worked through for 1,234,567 in millions: majorPart is 1, remainder is 234,567, and
            // minorPart is 234,567 / 10,000 = 23.4567, cut to 23, which gives "1.23".
            majorPart = (int) (value / trillion);
            remainder = value % trillion;
            minorPart = remainder / (trillion / 100);
        } else if (unit == unitBillion) {
            majorPart = (int) (value / billion);
            remainder = value % billion;
            minorPart = remainder / (billion / 100);
        } else if (unit == unitMillion) {
            majorPart = (int) (value / million);
            remainder = value % million;
            minorPart = remainder / (million / 100);
        } else if (unit == unitThousand) {
            majorPart = (int) (value / thousand);
            remainder = value % thousand;
            minorPart = remainder / (thousand / 100);
        }
        // minorPart holds hundredths, so it is padded to two digits
        return majorPart + "." + String.format(Locale.US, "%02d", (int) minorPart);
    }

    /**
     * A whole number of units prints as a double, so 2,000,000 gives "2.0 M", while 1,500 goes
     * through formatScaled and gives "1.50 K". Values under 1,000, including zero and all
     * negatives, fall through to formatPlain, as does any exception.
     */
    public static String formatCompact(long n) {
        double value = 0;
        String suffix = "";
        int unit = 0;

        try {

            if (n >= trillion) {
                suffix = " T";
                value = n;
                unit = unitTrillion;
                value /= trillion;
            } else if (n >= billion) {
                value = n;
                unit = unitBillion;
                value /= billion;
                suffix = " B";
            } else if (n >= million) {
                value = n;
                unit = unitMillion;
                value /= million;
                suffix = " M";
            } else if (n >= thousand) {
                value = n;
                unit = unitThousand;
                value /= thousand;
                suffix = " K";
            } else {
                return formatPlain(n);
            }

            // Zero when value has no fractional part, as with 3.0 (30 % 10 = 0), and nonzero for
            // 1.5 (15 % 10 = 5).
            if ((value * 10) % 10 == 0) {
                return (value * 10) / 10 + suffix;
            } else {
                return formatScaled(n, unit) + suffix;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return formatPlain(n);
        }
    }

    public static GameState getInstance() {
        return instance;
    }

    /**
     * "Alpha Beta" becomes "Alpha B.", and a single word comes back unchanged. Two spaces in a row
     * leave an empty second part whose substring throws, so the catch returns the name unchanged;
     * a null name also ends in the catch and returns null.
     */
    public String shortName(String longName) {
        try {
            String[] names = longName.split(" ");
            if (names.length > 1)
                return names[0] + " " + names[1].substring(0, 1) + ".";
            else
                return longName;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return longName;
    }

}
