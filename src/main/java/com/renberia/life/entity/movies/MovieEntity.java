package com.renberia.life.entity.movies;

import java.io.Serializable;
import java.util.List;

/**
 * 影院排片：影片列表与场次表。
 */
public class MovieEntity implements Serializable {

    public static class MoviesBean implements Serializable {

        private String id;
        private String name;
        private String pictureUrl;
        private String description;
        private String actors;
        private String directors;
        private String countrys;
        private String length;
        private String playerType;
        private String releaseDate;
        private double score;
        private String status;
        private String tags;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getActors() {
            return actors;
        }

        public void setActors(String actors) {
            this.actors = actors;
        }

        public String getDirectors() {
            return directors;
        }

        public void setDirectors(String directors) {
            this.directors = directors;
        }

        public String getCountrys() {
            return countrys;
        }

        public void setCountrys(String countrys) {
            this.countrys = countrys;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getPlayerType() {
            return playerType;
        }

        public void setPlayerType(String playerType) {
            this.playerType = playerType;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }
    }

    public static class TimeTableBean implements Serializable {

        public static class PlanInfosBean implements Serializable {

            private String planId;
            private String startTime;
            private String endTime;
            private String lan;
            private String playerType;
            private String price;
            private String theater;

            public String getPlanId() {
                return planId;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getLan() {
                return lan;
            }

            public void setLan(String lan) {
                this.lan = lan;
            }

            public String getPlayerType() {
                return playerType;
            }

            public void setPlayerType(String playerType) {
                this.playerType = playerType;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTheater() {
                return theater;
            }

            public void setTheater(String theater) {
                this.theater = theater;
            }
        }

        private String date;
        private String startTime;
        private String endTime;
        private List<PlanInfosBean> planInfos;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<PlanInfosBean> getPlanInfos() {
            return planInfos;
        }

        public void setPlanInfos(List<PlanInfosBean> planInfos) {
            this.planInfos = planInfos;
        }
    }

    private List<MoviesBean> movies;
    private String cinemaName;
    private String cinemaAddr;
    private String date;
    private String movieName;
    private String movieScore;
    private String movieTags;
    private String movieCountrys;
    private String movieLength;
    private List<MovieSceneBean> plans;
    private List<String> dates;
    private int position;
    private String queryToken;
    private int size;
    private List<TimeTableBean> timeTable;

    public List<MoviesBean> getMovies() {
        return movies;
    }

    public void setMovies(List<MoviesBean> movies) {
        this.movies = movies;
    }

    public List<TimeTableBean> getTimeTable() {
        return timeTable;
    }

    public void setTimeTable(List<TimeTableBean> timeTable) {
        this.timeTable = timeTable;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getCinemaAddr() {
        return cinemaAddr;
    }

    public String getDate() {
        return date;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getMovieScore() {
        return movieScore;
    }

    public String getMovieTags() {
        return movieTags;
    }

    public String getMovieCountrys() {
        return movieCountrys;
    }

    public String getMovieLength() {
        return movieLength;
    }

    public List<MovieSceneBean> getPlans() {
        return plans;
    }

    public List<String> getDates() {
        return dates;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getQueryToken() {
        return queryToken;
    }

    public int getSize() {
        return size;
    }
}
