/*
 * Holds one booking's cinema fields (name, address, phone, cinemaLat and cinemaLng), movie fields
 * (duration, image, language, screen), showing fields (seqId, startDate, startTime), a contact
 * phone and the chosen seats as mutable properties with plain getters and setters and no logic.
 */
package com.renberia.life.entity;

import com.renberia.life.entity.movies.SelectSeatEntity;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit serialVersionUID, so the runtime computes one from the class structure, and
 * any member change stops earlier serialized copies from being read.
 */
public class ConfirmCinemaEntity implements Serializable{

    private String cinemaAddress;
    /**
     * cinemaLat and cinemaLng are strings, stored exactly as set; any numeric use needs parsing
     * first.
     */
    private String cinemaLat;
    private String cinemaLng;
    private String cinemaName;
    private String cinemaPhone;
    private String movieDuration;
    private String movieImg;
    private String movieLanguage;
    private String movieScreen;
    private String seqId;
    /**
     * startDate and startTime are separate strings, and no format is enforced here; combining them
     * into one moment is left to callers.
     */
    private String startDate;
    private String startTime;
    private String contactPhone;
    /**
     * For this object to serialize, the list and every SelectSeatEntity in it must be
     * serializable. getSeat hands back this same list, not a copy, so edits through it change the
     * entity.
     */
    private List<SelectSeatEntity> seat;

    public String getCinemaAddress() {
        return cinemaAddress;
    }

    public String getCinemaLat() {
        return cinemaLat;
    }

    public String getCinemaLng() {
        return cinemaLng;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getCinemaPhone() {
        return cinemaPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getMovieDuration() {
        return movieDuration;
    }

    public String getMovieImg() {
        return movieImg;
    }

    public String getMovieLanguage() {
        return movieLanguage;
    }

    public String getMovieScreen() {
        return movieScreen;
    }

    public List<SelectSeatEntity> getSeat() {
        return seat;
    }

    public String getSeqId() {
        return seqId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setCinemaAddress(String cinemaAddress) {
        this.cinemaAddress = cinemaAddress;
    }

    public void setCinemaLat(String cinemaLat) {
        this.cinemaLat = cinemaLat;
    }

    public void setCinemaLng(String cinemaLng) {
        this.cinemaLng = cinemaLng;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public void setCinemaPhone(String cinemaPhone) {
        this.cinemaPhone = cinemaPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setMovieDuration(String movieDuration) {
        this.movieDuration = movieDuration;
    }

    public void setMovieImg(String movieImg) {
        this.movieImg = movieImg;
    }

    public void setMovieLanguage(String movieLanguage) {
        this.movieLanguage = movieLanguage;
    }

    public void setMovieScreen(String movieScreen) {
        this.movieScreen = movieScreen;
    }

    public void setSeat(List<SelectSeatEntity> seat) {
        this.seat = seat;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
