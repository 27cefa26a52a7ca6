package com.midaza.shortvideo.greathit;

import java.io.Serializable;

/** A song of the practise list and the quiz, as the server sends it. */
public class VideoBean implements Serializable {
    /**
     * Serializable lets a song travel whole in a Bundle or Intent extra. With no serialVersionUID,
     * changing a field changes the serial form.
     */
    private long id;
    private String title;
    private String songValue;
    private String sourceUrl;
    private String options;
    private String answer;
    /** 0 not answered, 1 the first option chosen, 2 the second. */
    private int isAnswer;
    private boolean play;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The lyrics. */
    public String getSongValue() {
        return songValue;
    }

    public void setSongValue(String songValue) {
        this.songValue = songValue;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    /** The quiz options, separated by ',' or ';'; never null. */
    public String getOptions() {
        return options == null ? "" : options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getIsAnswer() {
        return isAnswer;
    }

    /**
     * Stored as given; nothing here limits it to 0, 1 or 2.
     */
    public void setIsAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
