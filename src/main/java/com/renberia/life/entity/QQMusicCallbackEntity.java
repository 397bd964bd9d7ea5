/*
 * Serializable result of a single-track lookup. It has a top-level status and err_code and a
 * DataBean payload with one track's names, album, cover, play link, length, size, bitrate, hash,
 * lyrics and a list of AuthorsBean. The classes only hold values through getters and setters, with
 * no checks, so data, authors and any string may be null. Field names are snake_case, so a mapper
 * that binds by field name expects keys spelled exactly the same way.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

public class QQMusicCallbackEntity implements Serializable {
	private static final long serialVersionUID = -2125403379757349232L;
	private DataBean data;
	/**
	 * Spelled err_code here but error_code in QQMusicEntity; the two classes do not bind the same
	 * key for the error code.
	 */
	private int err_code;
	private int status;

	public DataBean getData() {
		return data;
	}

	public int getErr_code() {
		return err_code;
	}

	public int getStatus() {
		return status;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public void setErr_code(int err_code) {
		this.err_code = err_code;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Static nested, so it is referenced as QQMusicCallbackEntity.DataBean and can be built
	 * without an outer instance.
	 */
	public static class DataBean implements Serializable {
		private static final long serialVersionUID = -8883104729319933670L;
		/**
		 * album_id is an int here but a String in QQMusicEntity's InfoBean, so moving the value
		 * between them needs parsing or formatting.
		 */
		private int album_id;
		private String album_name;
		private String audio_name; //音频名
		private String author_id;
		private String author_name;
		/**
		 * Kept alongside the single author_id and author_name; no code here keeps the list and
		 * those two fields in step.
		 */
		private List<AuthorsBean> authors;
		private int bitrate;
		/**
		 * An int, so sizes above 2,147,483,647 cannot be held.
		 */
		private int filesize;
		private String hash;
		/**
		 * Stored as raw ints; nothing in this class reads meaning from their values.
		 */
		private int have_album;
		private int have_mv;
		private String img; //封面
		private String lyrics;
		private String play_url; //播放链接
		private int privilege;
		private String privilege2;
		private String song_name; //歌曲名
		/**
		 * Stored as received; no unit conversion is applied here.
		 */
		private int timelength; //播放时长
		private int video_id;

		public int getAlbum_id() {
			return album_id;
		}

		public String getAlbum_name() {
			return album_name;
		}

		public String getAudio_name() {
			return audio_name;
		}

		public String getAuthor_id() {
			return author_id;
		}

		public String getAuthor_name() {
			return author_name;
		}

		public List<AuthorsBean> getAuthors() {
			return authors;
		}

		public int getBitrate() {
			return bitrate;
		}

		public int getFilesize() {
			return filesize;
		}

		public String getHash() {
			return hash;
		}

		public int getHave_album() {
			return have_album;
		}

		public int getHave_mv() {
			return have_mv;
		}

		public String getImg() {
			return img;
		}

		public String getLyrics() {
			return lyrics;
		}

		public String getPlay_url() {
			return play_url;
		}

		public int getPrivilege() {
			return privilege;
		}

		public String getPrivilege2() {
			return privilege2;
		}

		public String getSong_name() {
			return song_name;
		}

		public int getTimelength() {
			return timelength;
		}

		public int getVideo_id() {
			return video_id;
		}

		public void setAlbum_id(int album_id) {
			this.album_id = album_id;
		}

		public void setAlbum_name(String album_name) {
			this.album_name = album_name;
		}

		public void setAudio_name(String audio_name) {
			this.audio_name = audio_name;
		}

		public void setAuthor_id(String author_id) {
			this.author_id = author_id;
		}

		public void setAuthor_name(String author_name) {
			this.author_name = author_name;
		}

		public void setAuthors(List<AuthorsBean> authors) {
			this.authors = authors;
		}

		public void setBitrate(int bitrate) {
			this.bitrate = bitrate;
		}

		public void setFilesize(int filesize) {
			this.filesize = filesize;
		}

		public void setHash(String hash) {
			this.hash = hash;
		}

		public void setHave_album(int have_album) {
			this.have_album = have_album;
		}

		public void setHave_mv(int have_mv) {
			this.have_mv = have_mv;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public void setLyrics(String lyrics) {
			this.lyrics = lyrics;
		}

		public void setPlay_url(String play_url) {
			this.play_url = play_url;
		}

		public void setPrivilege(int privilege) {
			this.privilege = privilege;
		}

		public void setPrivilege2(String privilege2) {
			this.privilege2 = privilege2;
		}

		public void setSong_name(String song_name) {
			this.song_name = song_name;
		}

		public void setTimelength(int timelength) {
			this.timelength = timelength;
		}

		public void setVideo_id(int video_id) {
			this.video_id = video_id;
		}

		/**
		 * Nested two levels deep, so outside code refers to it as
		 * QQMusicCallbackEntity.DataBean.AuthorsBean. is_publish is kept as a String, not a
		 * boolean.
		 */
		public static class AuthorsBean implements Serializable {

			private static final long serialVersionUID = 6061500000194884642L;

			private String author_id;
			private String author_name;
			private String avatar;
			private String is_publish;

			public String getAuthor_id() {
				return author_id;
			}

			public String getAuthor_name() {
				return author_name;
			}

			public String getAvatar() {
				return avatar;
			}

			public String getIs_publish() {
				return is_publish;
			}

			public void setAuthor_id(String author_id) {
				this.author_id = author_id;
			}

			public void setAuthor_name(String author_name) {
				this.author_name = author_name;
			}

			public void setAvatar(String avatar) {
				this.avatar = avatar;
			}

			public void setIs_publish(String is_publish) {
				this.is_publish = is_publish;
			}
		}
	}
}
