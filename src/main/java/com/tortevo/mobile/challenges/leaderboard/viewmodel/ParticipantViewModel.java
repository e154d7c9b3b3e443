/*
 * Holds the display values of one participant row, as plain getters and setters, for the
 * data-bound participant layout.
 */
package com.tortevo.mobile.challenges.leaderboard.viewmodel;

public class ParticipantViewModel {
    private String participantName;
    private String rankText;
    /**
     * Neither adapter sets this field, so it keeps the int default 0.
     */
    private int containerBackgroundColor;
    /**
     * Both adapters set this to the name's first character, or to null when the name is null.
     */
    private String avatarAbbreviation;


    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public String getRankText() {
        return rankText;
    }

    public void setRankText(String rankText) {
        this.rankText = rankText;
    }

    public int getContainerBackgroundColor() {
        return containerBackgroundColor;
    }

    public void setContainerBackgroundColor(int containerBackgroundColor) {
        this.containerBackgroundColor = containerBackgroundColor;
    }

    public String getAvatarAbbreviation() {
        return avatarAbbreviation;
    }

    public void setAvatarAbbreviation(String avatarAbbreviation) {
        this.avatarAbbreviation = avatarAbbreviation;
    }
}
