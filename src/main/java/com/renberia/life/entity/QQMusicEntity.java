/*
 * Serializable paged list result. It has a top-level status and error_code and a DataBean with
 * page, pagesize, total, an info string and a list of InfoBean. Each InfoBean describes one audio
 * file: album id, bitrate, duration, extension, filename, size and hash. The classes only hold
 * values, with no paging logic or checks; the list and strings may be null.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 歌单
 */

public class QQMusicEntity implements Serializable {

	private static final long serialVersionUID = 5801186261728500808L;
	private DataBean data;
	/**
	 * Named error_code, unlike err_code in QQMusicCallbackEntity, so code reading both must use
	 * each class's own getter.
	 */
	private int error_code;
	private int status;

	public DataBean getData() {
		return data;
	}

	public int getError_code() {
		return error_code;
	}

	public int getStatus() {
		return status;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public void setError_code(int error_code) {
		this.error_code = error_code;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * page, pagesize and total are kept as given. Nothing here works out a page count, and a
	 * caller that divides total by pagesize must guard against pagesize 0, the int default when it
	 * is never set.
	 */
	public static class DataBean implements Serializable {
		private static final long serialVersionUID = 2100078761326898921L;
		private String info;
		private List<InfoBean> infos;
		private int page;
		private int pagesize;
		private int total;

		public String getInfo() {
			return info;
		}

		public List<InfoBean> getInfos() {
			return infos;
		}

		public int getPage() {
			return page;
		}

		public int getPagesize() {
			return pagesize;
		}

		public int getTotal() {
			return total;
		}

		public void setInfo(String info) {
			this.info = info;
		}

		public void setInfos(List<InfoBean> infos) {
			this.infos = infos;
		}

		public void setPage(int page) {
			this.page = page;
		}

		public void setPagesize(int pagesize) {
			this.pagesize = pagesize;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public static class InfoBean implements Serializable {

			private static final long serialVersionUID = 1443259878206560857L;

			/**
			 * A String here, while QQMusicCallbackEntity.DataBean holds album_id as an int.
			 */
			private String album_id;
			private int bitrate;
			private int duration;
			private String extname;
			private String filename;
			/**
			 * An int, so file sizes above 2,147,483,647 cannot be held.
			 */
			private int filesize;
			private String hash;

			public String getAlbum_id() {
				return album_id;
			}

			public int getBitrate() {
				return bitrate;
			}

			public int getDuration() {
				return duration;
			}

			public String getExtname() {
				return extname;
			}

			public String getFilename() {
				return filename;
			}

			public int getFilesize() {
				return filesize;
			}

			public String getHash() {
				return hash;
			}

			public void setAlbum_id(String album_id) {
				this.album_id = album_id;
			}

			public void setBitrate(int bitrate) {
				this.bitrate = bitrate;
			}

			public void setDuration(int duration) {
				this.duration = duration;
			}

			public void setExtname(String extname) {
				this.extname = extname;
			}

			public void setFilename(String filename) {
				this.filename = filename;
			}

			public void setFilesize(int filesize) {
				this.filesize = filesize;
			}

			public void setHash(String hash) {
				this.hash = hash;
			}
		}
	}
}
