package com.eastudios.hearts;

/**
 * Constants of the game screen that the utility package reads: the deck themes Card draws from,
 * and the first values of GameState's settings.
 */
public class Playing {
    /**
     * Deck theme numbers run from 0 to 4.
     */
    public static final int DECK_STANDARD = 0, DECK_TWO = 1, DECK_THREE = 2, DECK_FOUR = 3, DECK_FIVE = 4;
    /**
     * Every first value here is 0.
     */
    public static final int MODE_POINTS = 0, BLIND_DEFAULT = 0, FRAME_1 = 0, MODE_SINGLE = 0, DIFFICULTY_EASY = 0;
}
