/*
 * Opens the app's default SharedPreferences when the application is created and keeps one static
 * reader and one static editor. The storage accessors below use these to save and load game state,
 * settings, statistics and saved card layouts. Most accessors pair a getter and a setter over a
 * fixed key with a default, and the setters commit synchronously on the shared editor. Lists, card
 * maps, hand histories and Bounds records are flattened into a count entry plus indexed keys, and
 * their getters rebuild them from the same key scheme. onCreate must run before any storage
 * accessor, because the static handles stay null until then. setAppLocale and isNetworkConnected
 * work on a passed Context and touch no preferences.
 */
package utility;

import ads.AdController;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import geometry.Bounds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * As an Application subclass, it is created by the platform once per process, and its onCreate
 * runs before any activity or service starts; this is what lets the static accessors assume the
 * preference handles are set.
 */
public class GameDataPreference extends  MultiDexApplication {

    /**
     * Written once in onCreate and never cleared afterwards.
     */
    private static GameDataPreference instance;

    /**
     * Default SharedPreferences of the app, assigned in onCreate. It is package-private, so other
     * classes in utility can read it directly, as the list and card helpers here do through the
     * class name.
     */
    static SharedPreferences preferences;
    /**
     * One editor is shared by every writer in the process. Edits staged by any method stay on it
     * until the next commit, whichever method issues that commit, so an unrelated setter can flush
     * another caller's pending writes.
     */
    static SharedPreferences.Editor editor;



    /**
     * Fallback for getLanguage, read at call time, so changing it alters the result only while no
     * language is stored.
     */
    public static String defaultLanguage="eg";


    public static float smallScale=0.7f;
    public static float largeScale=1.15f;
    /**
     * Fallback for getGst. Like defaultLanguage, it is read on each call rather than copied into
     * storage.
     */
    public static float defaultGst=1.0f;
    /**
     * Per-process AdController reference, which other code reaches through getInstance().
     */
    public AdController stateHolder;


    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install needs the base context in place, so it follows super.attachBaseContext.
        // It also runs before onCreate, so classes in secondary dex files can be loaded by the
        // time any component starts.
        super.attachBaseContext(base);
        MultiDex.install(this);

    }

    public static boolean isFirstTime()
    {
        // Defaults to true, so a fresh install reports first time until setFirstTime(false) has
        // been committed.
        return preferences.getBoolean("Isfirsttime", true);
    }

    public static void setFirstTime(boolean firstTime)
    {
        // Every setter follows this put-then-commit pattern. commit writes synchronously on the
        // calling thread and also flushes anything else staged on the shared editor.
        editor.putBoolean("Isfirsttime", firstTime);
        editor.commit();
    }


    public static boolean isPurchaseFlag()
    {
        // Reads the "IsPurchase" key, which is separate from the "save_purchase" key behind
        // isPurchase and setPurchase.
        return preferences.getBoolean("IsPurchase", false);
    }


    public static void setPurchaseFlag(boolean IsPurchase)
    {
        editor.putBoolean("IsPurchase", IsPurchase);
        editor.commit();
    }

    public static Long getBootValue() {
        // The primitive long read here is autoboxed into the returned Long, with 0 when nothing is
        // stored.
        return preferences.getLong("save_BootValue",0);
    }

    public static void setBootValue(long value) {
        editor.putLong("save_BootValue",value);
        editor.commit();

    }

    public static boolean isShootMoonFlag()
    {
        // Defaults to true, unlike isShootMoon, which reads the separate "save_ShootMoon" key with
        // a default of false.
        return preferences.getBoolean("setIsShootMoon", true);
    }


    public static void setShootMoonFlag(boolean shootMoon)
    {
        editor.putBoolean("setIsShootMoon", shootMoon);
        editor.commit();
    }

    public static boolean isShootSunFlag()
    {
        // The sun flag defaults to false while the moon flag defaults to true, so a fresh install
        // reports only the moon flag as set.
        return preferences.getBoolean("setIsShootSun", false);
    }


    public static void setShootSunFlag(boolean shootSun)
    {
        editor.putBoolean("setIsShootSun", shootSun);
        editor.commit();
    }

    public static boolean isShootMoon()
    {
        return preferences.getBoolean("save_ShootMoon", false);
    }

    public static void setShootMoon(boolean shootMoon)
    {
        editor.putBoolean("save_ShootMoon", shootMoon);
        editor.commit();
    }

    public static boolean isShootSun()
    {
        return preferences.getBoolean("save_ShootSun", false);
    }

    public static void setShootSun(boolean shootSun)
    {
        editor.putBoolean("save_ShootSun", shootSun);
        editor.commit();
    }

    public static boolean isBreakHeartsFlag()
    {
        // Backed by "setIsBreakHeartsIsOn". isBreakHeartsOn reads the different key
        // "save_BreakHeartsIsOn", so the two values are set independently.
        return preferences.getBoolean("setIsBreakHeartsIsOn", false);
    }


    public static void setBreakHeartsFlag(boolean breakHearts)
    {
        editor.putBoolean("setIsBreakHeartsIsOn", breakHearts);
        editor.commit();
    }

    public static boolean isHintFlag()
    {
        // Stored under "IsHint" with a default of true; isHint and setHintSaved use "save_Ishint"
        // with a default of false.
        return preferences.getBoolean("IsHint", true);
    }

    public static void setHintFlag(boolean hint)
    {
        editor.putBoolean("IsHint", hint);
        editor.commit();
    }

    public static boolean isGameSaved()
    {
        // Reads "setIsgamesaved", the key written by setGameSavedFlag.
        return preferences.getBoolean("setIsgamesaved", false);
    }

    public static void setGameSavedFlag(boolean gameSaved)
    {
        editor.putBoolean("setIsgamesaved", gameSaved);
        editor.commit();
    }

    public static void setGameSaved(boolean gameSaved)
    {
        // Writes "save_GameSaved", which isGameSaved does not read, so the two saved-game keys
        // hold independent values.
        editor.putBoolean("save_GameSaved", gameSaved);
        editor.commit();
    }

    public static long getChips() {
        // Starts at 15000 when nothing is stored, the same fallback that getHighestChipsLevel
        // uses.
        return preferences.getLong("Chips",15000);
    }

    public static void setGst(float gst) {
        // Stored as given; getGst falls back to defaultGst only while this key is absent.
        editor.putFloat("gst",gst);
        editor.commit();
    }

    public static float getGst() {
        return preferences.getFloat("gst",defaultGst);
    }

    public static float getLevel() {
        // Level is kept as a float, with a fallback of 1.0f.
        return preferences.getFloat("Level",1.0f);
    }

    public static void setLevel(float level) {
        editor.putFloat("Level",level);
        editor.commit();
    }

    public static void setHighestChipsLevel(long value) {
        // Overwrites the stored value unconditionally. Keeping the highest value is up to the
        // caller, because no comparison happens here.
        editor.putLong("HighestChipsLevel",value);
        editor.commit();
    }

    public static long getHighestChipsLevel() {
        return preferences.getLong("HighestChipsLevel",15000);
    }

    public static void setHighestHandWon(long value) {
        editor.putLong("HighestHandWon",value);
        editor.commit();
    }

    public static long getHighestHandWon() {
        return preferences.getLong("HighestHandWon",0);
    }

    public static void setBkgSet(int value) {
        // Stored as given with no range check; a fresh install reads back 0, the same fallback the
        // card and blind set getters use.
        editor.putInt("save_bkgset",value);
        editor.commit();
    }

    public static int getBkgSet() {
        return preferences.getInt("save_bkgset",0);
    }

    public static void setCardSet(int value) {
        editor.putInt("save_cardset",value);
        editor.commit();
    }

    public static int getCardSet() {
        return preferences.getInt("save_cardset",0);
    }

    public static void setBlindSet(int value) {
        editor.putInt("save_blindset",value);
        editor.commit();
    }

    public static int getBlindSet() {
        return preferences.getInt("save_blindset",0);
    }

    public static void setPrizeValue(long value) {
        editor.putLong("save_PrizeValue",value);
        editor.commit();
    }

    public static Long getPrizeValue() {
        return preferences.getLong("save_PrizeValue",0);
    }

    public static void setGamePlayed1(int value) {
        // Counters are stored as plain ints and each setter overwrites the previous value, so
        // incrementing means reading, adding and writing back in the caller.
        editor.putInt("GamePlayed1",value);
        editor.commit();
    }

    public static int getGamePlayed1() {
        return preferences.getInt("GamePlayed1",0);
    }

    public static void setGamePlayedPro(int value) {
        editor.putInt("GamePlayedpro",value);
        editor.commit();
    }

    public static int getGamePlayedPro() {
        return preferences.getInt("GamePlayedpro",0);
    }

    public static void setGamePlayedStnd(int value) {
        editor.putInt("GamePlayedstnd",value);
        editor.commit();
    }

    public static int getGamePlayedStnd() {
        return preferences.getInt("GamePlayedstnd",0);
    }

    public static void setGameWon(int value) {
        editor.putInt("GameWon",value);
        editor.commit();
    }

    public static int getGameWon() {
        return preferences.getInt("GameWon",0);
    }

    public static void setGameWonPro(int value) {
        editor.putInt("GameWonpro",value);
        editor.commit();
    }

    public static int getGameWonPro() {
        return preferences.getInt("GameWonpro",0);
    }

    public static void setGameWonStnd(int value) {
        editor.putInt("GameWonstnd",value);
        editor.commit();
    }

    public static int getGameWonStnd() {
        return preferences.getInt("GameWonstnd",0);
    }

    public static void setSecondPlace(int value) {
        // The placement counters share one pattern: a base key plus keys with a "pro" or "stnd"
        // suffix, each defaulting to 0 and written independently.
        editor.putInt("2ndplace",value);
        editor.commit();
    }

    public static int getSecondPlace() {
        return preferences.getInt("2ndplace",0);
    }

    public static void setSecondPlacePro(int value) {
        editor.putInt("2ndplacepro",value);
        editor.commit();
    }

    public static int getSecondPlacePro() {
        return preferences.getInt("2ndplacepro",0);
    }

    public static void setSecondPlaceStnd(int value) {
        editor.putInt("2ndplacestnd",value);
        editor.commit();
    }

    public static int getSecondPlaceStnd() {
        return preferences.getInt("2ndplacestnd",0);
    }

    public static void setThirdPlace(int value) {
        editor.putInt("3rdplace",value);
        editor.commit();
    }

    public static int getThirdPlace() {
        return preferences.getInt("3rdplace",0);
    }

    public static void setThirdPlacePro(int value) {
        editor.putInt("3rdplacepro",value);
        editor.commit();
    }

    public static int getThirdPlacePro() {
        return preferences.getInt("3rdplacepro",0);
    }

    public static void setThirdPlaceStnd(int value) {
        editor.putInt("3rdplacestnd",value);
        editor.commit();
    }

    public static int getThirdPlaceStnd() {
        return preferences.getInt("3rdplacestnd",0);
    }

    public static void setFourthPlace(int value) {
        editor.putInt("4thplace",value);
        editor.commit();
    }

    public static int getFourthPlace() {
        return preferences.getInt("4thplace",0);
    }

    public static void setFourthPlacePro(int value) {
        editor.putInt("4thplacepro",value);
        editor.commit();
    }

    public static int getFourthPlacePro() {
        return preferences.getInt("4thplacepro",0);
    }

    public static void setFourthPlaceStnd(int value) {
        editor.putInt("4thplacestnd",value);
        editor.commit();
    }

    public static int getFourthPlaceStnd() {
        return preferences.getInt("4thplacestnd",0);
    }

    public static void setGameMode(int value) {
        // Game mode, type and difficulty are three separate int keys with a default of 0, so
        // restoring them takes three reads.
        editor.putInt("save_GameMode",value);
        editor.commit();
    }

    public static int getGameMode() {
        return preferences.getInt("save_GameMode",0);
    }

    public static void setGameType(int value) {
        editor.putInt("save_GameType",value);
        editor.commit();
    }

    public static int getGameType() {
        return preferences.getInt("save_GameType",0);
    }

    public static void setGameTypeDiff(int value) {
        editor.putInt("save_GameTypediff",value);
        editor.commit();
    }

    public static int getGameTypeDiff() {
        return preferences.getInt("save_GameTypediff",0);
    }

    public static void setCurrentRound(int value) {
        editor.putInt("save_currentround",value);
        editor.commit();
    }

    public static int getCurrentRound() {
        return preferences.getInt("save_currentround",0);
    }

    public static void setLoadTotalRound(int value) {
        // This key uses a "load_" prefix rather than "save_", but it is still an ordinary int with
        // a default of 0.
        editor.putInt("load_totalround",value);
        editor.commit();
    }

    public static int getLoadTotalRound() {
        return preferences.getInt("load_totalround",0);
    }

    public static void setHomeScreenLoaded(boolean homeScreenLoaded)
    {
        // Reader and writer share the literal key "load_Homesccoreen", and renaming either side
        // would lose values already stored.
        editor.putBoolean("load_Homesccoreen", homeScreenLoaded);
        editor.commit();
    }

    public static boolean isHomeScreenLoaded()
    {
        return preferences.getBoolean("load_Homesccoreen", false);
    }

    public static void setRound(int value) {
        editor.putInt("save_Round",value);
        editor.commit();
    }

    public static int getRound() {
        return preferences.getInt("save_Round",0);
    }

    public static void setCoinDifference(Long value) {
        // Takes a boxed Long, so passing null throws NullPointerException when the value is
        // unboxed for putLong.
        editor.putLong("save_coinDifference",value);
        editor.commit();
    }

    public static void setTotalPoint(int value) {
        // Overwrites the stored total; any summing across rounds happens in the caller.
        editor.putInt("save_totalpoint",value);
        editor.commit();
    }

    public static int getTotalPoint() {
        return preferences.getInt("save_totalpoint",0);
    }

    public static void setPoints(int value) {
        editor.putInt("save_Points",value);
        editor.commit();
    }

    public static int getPoints() {
        return preferences.getInt("save_Points",0);
    }

    public static void setCQueen(int value) {
        editor.putInt("save_cQueen",value);
        editor.commit();
    }

    public static int getCQueen() {
        return preferences.getInt("save_cQueen",0);
    }

    public static void setCHearts(int value) {
        editor.putInt("save_cHearts",value);
        editor.commit();
    }

    public static int getCHearts() {
        return preferences.getInt("save_cHearts",0);
    }

    public static void setLoadFirstTime(boolean loadFirstTime)
    {
        // Stored under its own "load_firsttime" key with a default of false, the opposite of
        // isFirstTime's default.
        editor.putBoolean("load_firsttime", loadFirstTime);
        editor.commit();
    }

    public static boolean isLoadFirstTime()
    {
        return preferences.getBoolean("load_firsttime", false);
    }

    public static void setHighestPoint(int value) {
        // Stored without comparing it to the current value, so a lower score passed in replaces a
        // higher one.
        editor.putInt("save_highestpoint",value);
        editor.commit();
    }

    public static int getHighestPoint() {
        return preferences.getInt("save_highestpoint",0);
    }

    public static void setDate(int value) {
        // Day, month and year go to three separate int keys, each committed on its own, so storing
        // a full date takes three calls.
        editor.putInt("_date",value);
        editor.commit();
    }

    public static void setMonth(int value) {
        editor.putInt("_month",value);
        editor.commit();
    }

    public static void setYear(int value) {
        editor.putInt("_year",value);
        editor.commit();
    }

    public static boolean isCardReturn()
    {
        return preferences.getBoolean("save_IsCardReturn", false);
    }

    public static void setCardReturn(boolean isCardReturn)
    {
        editor.putBoolean("save_IsCardReturn", isCardReturn);
        editor.commit();
    }

    public static boolean isHint()
    {
        return preferences.getBoolean("save_Ishint", false);
    }

    public static void setHintSaved(boolean hint)
    {
        editor.putBoolean("save_Ishint", hint);
        editor.commit();
    }

    public static boolean isHeartsBroken()
    {
        return preferences.getBoolean("save_IsHeartsBroken", false);
    }

    public static void setHeartsBroken(boolean isHeartsBroken)
    {
        editor.putBoolean("save_IsHeartsBroken", isHeartsBroken);
        editor.commit();
    }

    public static boolean isQueenBroken()
    {
        return preferences.getBoolean("save_IsQueenBroken", false);
    }

    public static void setQueenBroken(boolean isQueenBroken)
    {
        editor.putBoolean("save_IsQueenBroken", isQueenBroken);
        editor.commit();
    }

    public static boolean isWinner()
    {
        return preferences.getBoolean("save_winner", false);
    }

    public static String getLanguage()
    {

        return preferences.getString("setLanguage", defaultLanguage);
    }

    public static void setWinner(boolean isWinner)
    {
        editor.putBoolean("save_winner", isWinner);
        editor.commit();
    }

    public static boolean isNo()
    {
        return preferences.getBoolean("no", true);
    }

    public static void setNo(boolean no)
    {
        editor.putBoolean("no", no);
        editor.commit();
    }

    public static boolean isNoti()
    {
        return preferences.getBoolean("save_noti", false);
    }

    public static void setNoti(boolean noti)
    {
        editor.putBoolean("save_noti", noti);
        editor.commit();
    }

    public static boolean isPurchase()
    {
        return preferences.getBoolean("save_purchase", false);
    }

    public static void setPurchase(boolean purchase)
    {
        editor.putBoolean("save_purchase", purchase);
        editor.commit();
    }

    public static boolean isSaveSound()
    {
        // Backed by "save_sound" with a default of false; isSoundOn reads the separate "Sound"
        // key, which defaults to true.
        return preferences.getBoolean("save_sound", false);
    }

    public static void setSaveSound(boolean saveSound)
    {
        editor.putBoolean("save_sound", saveSound);
        editor.commit();
    }

    public static boolean isSoundOn()
    {
        return preferences.getBoolean("Sound", true);
    }

    public static void setSound(boolean soundOn)
    {
        editor.putBoolean("Sound", soundOn);
        editor.commit();
    }

    public static void setPlayedOneTime(boolean playedOneTime)
    {
        editor.putBoolean("save_Played_ONE_TIME", playedOneTime);
        editor.commit();
    }

    public static boolean isBreakHeartsOn()
    {
        return preferences.getBoolean("save_BreakHeartsIsOn", false);
    }

    public static void setBreakHeartsOn(boolean isBreakHeartsOn)
    {
        editor.putBoolean("save_BreakHeartsIsOn", isBreakHeartsOn);
        editor.commit();
    }

    public static int getDealer()
    {
        return preferences.getInt("save_Dealer", 0);
    }

    public static void setDealer(int dealer)
    {
        editor.putInt("save_Dealer", dealer);
        editor.commit();
    }

    public static boolean isCardExchangeDone()
    {
        // Defaults to false, so a game with no stored state reports the card exchange as not yet
        // done.
        return preferences.getBoolean("save_IsCardExchangeDone", false);
    }

    public static void setCardExchangeDone(boolean isCardExchangeDone)
    {
        editor.putBoolean("save_IsCardExchangeDone", isCardExchangeDone);
        editor.commit();
    }

    public static int getExchangeSeat()
    {
        // Getter and setter share the literal key "save_exchengeseat", which must keep this
        // spelling to find values already stored.
        return preferences.getInt("save_exchengeseat", 0);
    }

    public static void setExchangeSeat(int seat)
    {
        editor.putInt("save_exchengeseat", seat);
        editor.commit();
    }

    public static int getScoreFlag()
    {
        return preferences.getInt("scpttt", 0);
    }

    public static void setScoreFlag(int score)
    {
        editor.putInt("scpttt", score);
        editor.commit();
    }

    public static int getGamesPlayedEasy()
    {
        return preferences.getInt("save_Gameplayedeasy", 0);
    }

    public static void setGamesPlayedEasy(int gamesplayed)
    {
        editor.putInt("save_Gameplayedeasy", gamesplayed);
        editor.commit();
    }

    public static int getGamesPlayedEd()
    {
        // Reads the same "save_Gameplayededpro" key that setGamesPlayedEdPro writes, although the
        // method names differ.
        return preferences.getInt("save_Gameplayededpro", 0);
    }

    public static void setGamesPlayedEdPro(int gamesplayed)
    {
        editor.putInt("save_Gameplayededpro", gamesplayed);
        editor.commit();
    }

    public static int getGamesPlayedStnd()
    {
        // The key "save_Gameplayedstnd" differs from the "GamePlayedstnd" key used by
        // getGamePlayedStnd, so the two counters are stored apart.
        return preferences.getInt("save_Gameplayedstnd", 0);
    }

    public static void setGamesPlayedStnd(int gamesplayed)
    {
        editor.putInt("save_Gameplayedstnd", gamesplayed);
        editor.commit();
    }

    public static int getUnGamePlayedEasy()
    {
        return preferences.getInt("save_unGameplayedeasy", 0);
    }

    public static void setUnGamePlayedEasy(int gamesplayed)
    {
        editor.putInt("save_unGameplayedeasy", gamesplayed);
        editor.commit();
    }

    public static int getUnfinishedGamesEd()
    {
        // Pairs with setSaveUnGamePlayedEd over the key "save_unGameplayededpro".
        return preferences.getInt("save_unGameplayededpro", 0);
    }

    public static void setSaveUnGamePlayedEd(int gamesplayed)
    {
        editor.putInt("save_unGameplayededpro", gamesplayed);
        editor.commit();
    }

    public static int getUnfinishedGamesStnd()
    {
        // Pairs with setSaveUnGamePlayedStnd; getUnGamePlayedStnd reads the different key
        // "unGamePlayedstnd".
        return preferences.getInt("save_unGameplayedstnd", 0);
    }

    public static void setSaveUnGamePlayedStnd(int gamesplayed)
    {
        editor.putInt("save_unGameplayedstnd", gamesplayed);
        editor.commit();
    }

    public static int getCardLocationArray()
    {
        // Holds a single int under this key, with a default of 0.
        return preferences.getInt("save_Cardlocation_array", 0);
    }

    public static void setCardLocationArray(int cardlocationarray)
    {
        editor.putInt("save_Cardlocation_array", cardlocationarray);
        editor.commit();
    }

    public static int getUnGamePlayed()
    {
        return preferences.getInt("unGamePlayed", 0);
    }

    public static void setUnGamePlayed(int gamesplayed)
    {
        editor.putInt("unGamePlayed", gamesplayed);
        editor.commit();
    }

    public static int getUnGamePlayedPro()
    {
        return preferences.getInt("unGamePlayedpro", 0);
    }

    public static void setUnGamePlayedPro(int gamesplayed)
    {
        editor.putInt("unGamePlayedpro", gamesplayed);
        editor.commit();
    }

    public static int getUnGamePlayedStnd()
    {
        return preferences.getInt("unGamePlayedstnd", 0);
    }

    public static void setUnGamePlayedStnd(int gamesplayed)
    {
        editor.putInt("unGamePlayedstnd", gamesplayed);
        editor.commit();
    }

    public static boolean putStringList( ArrayList<String> stringList, String key) {
        // Flattens the list into a count under key+"_size" plus one entry per index. For key
        // "hand" and the list ["a","b"] it writes hand_size=2, hand_0="a" and hand_1="b". A
        // shorter later list leaves the old higher-index entries in storage, but getStringList
        // stops at the stored size, so they are not returned. Returns the result of commit.
        GameDataPreference.editor.putInt(key+"_size", stringList.size());
        for(int i=0;i<stringList.size();i++) {
            GameDataPreference.editor.putString(key+"_"+i,stringList.get(i));
        }
        return GameDataPreference.editor.commit();
    }

    public static boolean putIntList( ArrayList<Integer> intList, String key) {
        // Uses the same layout as putStringList but with int entries, and a null element throws
        // NullPointerException on unboxing. Reusing a key from a string list makes its indexed
        // entries change type.
        GameDataPreference.editor.putInt(key+"_size", intList.size());
        for(int i=0;i<intList.size();i++) {
            GameDataPreference.editor.putInt(key+"_"+i,intList.get(i));
        }
        return GameDataPreference.editor.commit();
    }

    public static boolean isNetworkConnected(Context mContext) {
        // Returns true as soon as any network of any type is in CONNECTED state. It returns false
        // when the connectivity service is unavailable, reports no networks, or has no connected
        // network.
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                for (NetworkInfo ni : netInfo) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED)
                        return true;
                }
            }
        }
        return false;
    }

    public static ArrayList<String> getStringList( String key) {
        // The count defaults to 0, so an unknown key yields an empty list. An entry missing within
        // range comes back as an empty string.
        int size = GameDataPreference.preferences.getInt(key+"_size", 0);
        ArrayList<String> stringList = new ArrayList<>();
        for(int i=0;i<size;i++) {
            stringList.add(GameDataPreference.preferences.getString(key+"_"+i,""));
        }
        return stringList;
    }



    public static void putRecords( ArrayList<Bounds> cardList, String key) {
        // Stores each Bounds as thirteen int entries, key_i_0 through key_i_12, in a fixed field
        // order that getRecords reads back in the same order. For key "r", the second record's
        // scale lands in r_1_12. Unlike the other list writers, it returns nothing and discards
        // the result of commit.
        GameDataPreference.editor.putInt(key+"_size", cardList.size());
        for(int i=0;i<cardList.size();i++) {

            // The mapping from sub-index to field must match getRecords exactly; swapping two
            // entries on only one side silently exchanges those fields on reload.
            GameDataPreference.editor.putInt(key+"_"+i+"_"+0,cardList.get(i).getPadding());
            GameDataPreference.editor.putInt(key+"_"+i+"_"+1,cardList.get(i).getRightX());
            GameDataPreference.editor.putInt(key+"_"+i+"_"+2,cardList.get(i).getBottomX());
            GameDataPreference.editor.putInt(key+"_"+i+"_"+3,cardList.get(i).getTopX());
            GameDataPreference.editor.putInt(key+"_"+i+"_"+4,cardList.get(i).getLeftX());
            GameDataPreference.editor.putInt(key+"_"+i+"_"+5,cardList.get(i).getBottomY());
            GameDataPreference.editor.putInt(key+"_"+i+"_"+6,cardList.get(i).getRightY());
            GameDataPreference.editor.putInt(key+"_"+i+"_"+7,cardList.get(i).getTopY());
            GameDataPreference.editor.putInt(key+"_"+i+"_"+8,cardList.get(i).getLeftY());
            GameDataPreference.editor.putInt(key+"_"+i+"_"+9,cardList.get(i).getWeight());
            GameDataPreference.editor.putInt(key+"_"+i+"_"+10,cardList.get(i).getPriority());
            GameDataPreference.editor.putInt(key+"_"+i+"_"+11,cardList.get(i).getFlags());
            GameDataPreference.editor.putInt(key+"_"+i+"_"+12,cardList.get(i).getScale());


        }
        GameDataPreference.editor.commit();
    }

    public static boolean putCards( ArrayList<Card> cardList, String key) {
        // Each card is stored as the single string from getCardsParam, which getCards passes back
        // to setCard, so those two Card methods must agree on the format. Returns the result of
        // commit.
        GameDataPreference.editor.putInt(key+"_size", cardList.size());
        for(int i=0;i<cardList.size();i++) {
            GameDataPreference.editor.putString(key+"_"+i,cardList.get(i).getCardsParam());
        }
        return GameDataPreference.editor.commit();
    }

    // Written to the editor without committing.
    public static void setCenterFourCards(Map<Integer,Card> cardList) {
        // Entry positions follow the map's iteration order. For a LinkedHashMap {2→A, 0→B} it
        // writes Seat_0key=2 with A's rank and suit, then Seat_1key=0 with B's. Entries left past
        // the new count by an earlier, larger map are ignored by getCenterFourCards.
        GameDataPreference.editor.putInt("save_CenterFourCards", cardList.size());
        int i=0;
        for(Integer cardRank:cardList.keySet())
        {
            GameDataPreference.editor.putInt("Seat_"+i+"key",cardRank);
            GameDataPreference.editor.putInt("Seat_"+i+"Rank",cardList.get(cardRank).getRank());
            GameDataPreference.editor.putString("Seat_"+i+"Suit",cardList.get(cardRank).getSuit());
            i++;
        }
    }

    // Written to the editor without committing.
    public static void setCenterThreeCards(Map<Integer,Card> cardList) {
        // The "Seat_t" prefix keeps these entries from overwriting the four-card ones, because in
        // those the "Seat_" prefix is followed by a digit rather than "t".
        GameDataPreference.editor.putInt("save_CenterThreeCardArray", cardList.size());
        int i=0;
        for(Integer cardRank:cardList.keySet())
        {
            GameDataPreference.editor.putInt("Seat_t"+i+"key",cardRank);
            GameDataPreference.editor.putInt("Seat_t"+i+"Rank",cardList.get(cardRank).getRank());
            GameDataPreference.editor.putString("Seat_t"+i+"Suit",cardList.get(cardRank).getSuit());
            i++;
        }
    }

    public static Map<Integer,Card> getCenterThreeCards(Context mContext) {
        // Builds a fresh Card for each stored entry and inserts the cards in index order, so the
        // LinkedHashMap returns them in the order they were written. Missing entries fall back to
        // rank 0, an empty suit and key 0.
        Map<Integer,Card> cardList=new LinkedHashMap<Integer,Card>();
        // The stored count is read again on every pass.
        for(int i=0;i<GameDataPreference.preferences.getInt("save_CenterThreeCardArray", 0);i++) {
            // Each Card is constructed with a Context, which is why the caller must supply one.
            Card card= new Card(mContext);
            card.setRank(GameDataPreference.preferences.getInt("Seat_t"+i+"Rank", 0));
            card.setSuit(GameDataPreference.preferences.getString("Seat_t"+i+"Suit", ""));

            cardList.put(GameDataPreference.preferences.getInt("Seat_t"+i+"key", 0),card);
        }

        return cardList;
    }

    public static Map<Integer,Card> getCenterFourCards(Context mContext) {
        // Mirrors getCenterThreeCards over the "Seat_" prefix; with no stored count it returns an
        // empty map.
        Map<Integer,Card> cardList=new LinkedHashMap<Integer,Card>();
        for(int i=0;i<GameDataPreference.preferences.getInt("save_CenterFourCards", 0);i++) {
            Card card= new Card(mContext);
            card.setRank(GameDataPreference.preferences.getInt("Seat_"+i+"Rank", 0));
            card.setSuit(GameDataPreference.preferences.getString("Seat_"+i+"Suit", ""));

            cardList.put(GameDataPreference.preferences.getInt("Seat_"+i+"key", 0),card);
        }

        return cardList;
    }

    // Written to the editor without committing.
    public static void putHistory( ArrayList<PlayerHand> game) {
        // For each hand i, card j is stored under "History_Center_" followed by i and j written
        // back to back. For example, hand 2, card 3 gives History_Center_23Rank.
        GameDataPreference.editor.putInt("HISTORY_CENTER_size", game.size());
        for(int i=0;i<game.size();i++) {
            Map<Integer,Card> cardList=game.get(i).getCardsByRank();
            int j=0;
            for(Integer cardRank:cardList.keySet())
            {
                GameDataPreference.editor.putInt("History_Center_"+i+j+"key",cardRank);
                GameDataPreference.editor.putInt("History_Center_"+i+j+"Rank",cardList.get(cardRank).getRank());
                GameDataPreference.editor.putString("History_Center_"+i+j+"Suit",cardList.get(cardRank).getSuit());
                j++;
            }
            // The hand's score goes under the "Winner" suffix and its tricks won under "Points";
            // getHistory reads them back with the same pairing.
            GameDataPreference.editor.putInt("History_Seat_"+i+"Winner", game.get(i).getScore());
            GameDataPreference.editor.putInt("History_Seat_"+i+"Points", game.get(i).getTricksWon());
        }
    }

    public static ArrayList<PlayerHand> getHistory(Context mContext) {
        // Rebuilds each hand from exactly four card entries, j from 0 to 3. It then sets tricks
        // won, the card map and the score on a new PlayerHand, in that order.
        int size = GameDataPreference.preferences.getInt("HISTORY_CENTER_size", 0);
        ArrayList<PlayerHand> hands= new ArrayList<>();
        for(int i=0;i<size;i++) {
            PlayerHand hand=new PlayerHand();
            Map<Integer,Card> cards=new LinkedHashMap<Integer,Card>();
            for(int j=0;j<4;j++) {
                Card card= new Card(mContext);
                card.setRank(GameDataPreference.preferences.getInt("History_Center_"+i+j+"Rank", 0));
                card.setSuit(GameDataPreference.preferences.getString("History_Center_"+i+j+"Suit", ""));

                // Cards are keyed by the stored key, so two entries with the same stored key leave
                // only the later card in the map.
                cards.put(GameDataPreference.preferences.getInt("History_Center_"+i+j+"key", 0),card);

            }

            hand.setTricksWon(GameDataPreference.preferences.getInt("History_Seat_"+i+"Points", 0));
            hand.setCardsByRank(cards);
            // setScore mirrors getScore() on the write side.
            hand.setScore(GameDataPreference.preferences.getInt("History_Seat_"+i+"Winner", 0));
            hands.add(hand);
        }

        return hands;
    }

    public static ArrayList<Card> getCards(String key,Context mContext) {
        // An unknown key gives an empty list. Each entry is parsed by Card.setCard from the string
        // that putCards wrote, and a missing entry passes it an empty string.
        int size = GameDataPreference.preferences.getInt(key+"_size", 0);
        ArrayList<Card> cardList= new ArrayList<>();
        for(int i=0;i<size;i++) {
            Card c= new Card(mContext);
            c.setCard(GameDataPreference.preferences.getString(key+"_"+i,""));
            cardList.add(c);
        }
        return cardList;
    }

    public static ArrayList<Bounds> getRecords(String key) {
        // Every field falls back to 0, and the loop is bounded by the stored size, so only as many
        // Bounds come back as putRecords last recorded.
        int size = GameDataPreference.preferences.getInt(key+"_size", 0);
        ArrayList<Bounds> records= new ArrayList<>();
        for(int i=0;i<size;i++) {
            Bounds b=new Bounds();
            b.setPadding(GameDataPreference.preferences.getInt(key+"_"+i+"_"+0,0));
            b.setRightX(GameDataPreference.preferences.getInt(key+"_"+i+"_"+1,0));
            b.setBottomX(GameDataPreference.preferences.getInt(key+"_"+i+"_"+2,0));
            b.setTopX(GameDataPreference.preferences.getInt(key+"_"+i+"_"+3,0));
            b.setLeftX(GameDataPreference.preferences.getInt(key+"_"+i+"_"+4,0));
            b.setBottomY(GameDataPreference.preferences.getInt(key+"_"+i+"_"+5,0));
            b.setRightY(GameDataPreference.preferences.getInt(key+"_"+i+"_"+6,0));
            b.setTopY(GameDataPreference.preferences.getInt(key+"_"+i+"_"+7,0));
            b.setLeftY(GameDataPreference.preferences.getInt(key+"_"+i+"_"+8,0));
            b.setWeight(GameDataPreference.preferences.getInt(key+"_"+i+"_"+9,0));
            b.setPriority(GameDataPreference.preferences.getInt(key+"_"+i+"_"+10,0));
            b.setFlags(GameDataPreference.preferences.getInt(key+"_"+i+"_"+11,0));
            b.setScale(GameDataPreference.preferences.getInt(key+"_"+i+"_"+12,0));
            records.add(b);
        }

        return records;
    }

    public static void setUser(String key,int value)
    {
        // Namespaces an int under a caller-given key, so key "p1" stores under "p1_User".
        // setUserCoins appends "_User_Coins" instead, so the two never collide for one key.
        editor.putInt(key+"_User",value);
        editor.commit();
    }

    public static int getUser(String key)
    {
        return preferences.getInt(key+"_User",0);
    }


    /**
     * Takes a boxed Long parameter, so passing null throws NullPointerException on unboxing.
     */
    public static void setUserCoins(String key,Long value)
    {
        editor.putLong(key+"_User_Coins",value);
        editor.commit();
    }

    public static Long getUserCoins(String key)
    {
        return preferences.getLong(key+"_User_Coins",0);
    }

    public static void setShootTheMoon(long counter)
    {
        // These counters are longs, unlike the int game tallies, and like the placement counters
        // they are split into base, "stnd" and "pro" keys.
        editor.putLong("setShootTheMoon",counter);
        editor.commit();
    }

    public static long getShootTheMoon()
    {
        return preferences.getLong("setShootTheMoon",0);
    }

    public static void setShootTheMoonStnd(long counter)
    {
        editor.putLong("setShootTheMoonstnd",counter);
        editor.commit();
    }

    public static long getShootTheMoonStnd()
    {
        return preferences.getLong("setShootTheMoonstnd",0);
    }

    public static void setShootTheMoonPro(long counter)
    {
        editor.putLong("setShootTheMoonpro",counter);
        editor.commit();
    }

    public static long getShootTheMoonPro()
    {
        return preferences.getLong("setShootTheMoonpro",0);
    }

    public static String getUsername()
    {
        // Returns the string "You" when no name has been stored.
        return preferences.getString("Username","You");
    }


    public static String getTurn()
    {
        // Defaults to "4-4" when no turn has been saved; setTurn stores whatever string it is
        // given without parsing it.
        return preferences.getString("save_Turn", "4-4");
    }

    public static void setTurn(String turn)
    {
        editor.putString("save_Turn", turn);
        editor.commit();
    }

    /**
     * The chk accessors form their own set of saved ints under "save_chk" keys, separate from the
     * save_GameMode and save_GameType keys.
     */
    public static int getChkPoints()
    {
        return preferences.getInt("save_chkpoints", 0);
    }

    public static void setChkPoints(int value) {
        editor.putInt("save_chkpoints", value);
        editor.commit();
    }

    public static int getChkPtType()
    {
        return preferences.getInt("save_chkptupe", 0);
    }

    public static void setChkPtType(int value) {
        editor.putInt("save_chkptupe", value);
        editor.commit();
    }

    public static int getChkSRound()
    {
        return preferences.getInt("save_chksround", 0);
    }

    public static void setChkSRound(int value) {
        editor.putInt("save_chksround", value);
        editor.commit();
    }

    public static int getChkGType()
    {
        return preferences.getInt("save_chkgtupe", 0);
    }

    public static void setChkGameType(int value) {
        editor.putInt("save_chkgtupe", value);
        editor.commit();
    }

    public static int getChkGMode()
    {
        return preferences.getInt("save_chkgmode", 0);
    }

    public static void setChkGameMode(int value) {
        editor.putInt("save_chkgmode", value);
        editor.commit();
    }



    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Every static getter and setter dereferences preferences or editor, so none may run
        // before this point; afterwards the one editor serves the whole process.
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();
        editor.apply();

    }




    /**
     * Gives code outside this class access to the application object, for example its stateHolder
     * field; it returns null before onCreate.
     */
    public static GameDataPreference getInstance() {
        return instance;
    }

    public static Context setAppLocale(String langCode,Context mContext) {
        Resources resources = mContext.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = new Locale(langCode);
        // Setting the default Locale affects every later locale-sensitive formatting call in the
        // process, not just this context.
        Locale.setDefault(locale);

        // On API 26 and later, the locale is applied by creating a new context, which is what gets
        // returned, so callers must use the return value. On older versions, the passed context's
        // resources are updated in place and the same context comes back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            configuration.setLocale(locale);
            mContext = mContext.createConfigurationContext(configuration);
        }else {
            configuration.locale = locale;
            resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        }

        return mContext;
    }


}
