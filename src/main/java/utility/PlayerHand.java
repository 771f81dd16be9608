/*
 * Plain holder for one player's cards keyed by integer, plus bid, tricks won and score; the
 * numbers start at zero and the map at null until set.
 */
package utility;

import java.util.Map;

public class PlayerHand {

    private Map<Integer, Card> cardsByRank;

    private int bid, tricksWon, score;

    public void setCardsByRank(Map<Integer, Card> cards) {
        // Keeps the caller's own map, so later changes the caller makes to it show here.
        this.cardsByRank = cards;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public void setTricksWon(int tricks) {
        tricksWon = tricks;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public Map<Integer, Card> getCardsByRank() {
        return cardsByRank;
    }

    public int getTricksWon() {
        return tricksWon;
    }

    public int getScore() {
        return score;
    }

}
