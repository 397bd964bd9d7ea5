/*
 * Response model for a paged list of audio tracks, with status and error fields at the top, paging
 * data in Data and one AudioInfo per track. AudioInfo converts a track into the app's MusicEntity
 * or MusicCardEntity, filling in the cover image URL at size 240.
 */
package com.renberia.life.bean;

import com.renberia.life.entity.MediaEntity;
import com.renberia.life.entity.MusicCardEntity;
import com.renberia.life.entity.MusicEntity;

import java.util.ArrayList;
import java.util.List;

public class AudioKugou {
    public int errcode;
    public String error;
    public int status;
    public Data data;
    public int error_code;
    public int timestamp;

   public class Data{
        public int total;
        public int page;
        public int pagesize;
        public String ip_area;
        public int subjecttype;
        public List<AudioInfo> lists;

        public class AudioInfo {
            public int duration;
            public String oriSongName;
            public String fileHash;
            public String songName;
            public String fileName;
            public String suffix;
            public int privilege;
            public int privilegeType;
            public String albumName;
            public String singerName;
            public int fileSize;
            public List<Integer> singerId;
            public String sizable_cover;
            public int classType;
            public String album_audio_id;

            /**
             * True only when privilegeType is 1 or 2 and privilege written in binary is not
             * exactly 101, which happens only for privilege 5. For example, privilegeType 1 with
             * privilege 8 gives "1000" and returns true, while privilege 5 returns false.
             */
            public boolean isPlay() {
                return (privilegeType==1 || privilegeType == 2) && !Integer.toBinaryString(privilege).equals("101");
            }

            /**
             * Writes this track's fields into the given entity and returns that same object; a
             * null sizable_cover throws NullPointerException at the replace call.
             */
            public MusicEntity mergeToMusicEntity(MusicEntity entity) {
                entity.setLocationId(album_audio_id);
                entity.setName(songName);
                entity.setArtist(singerName);
                entity.setAlbumName(albumName);
                entity.setFileHash(fileHash);
                entity.setImageMiddle(sizable_cover.replace("{size}", "240"));
                return entity;
            }

            /**
             * Builds a new card tagged with the KUGOU source value and a one-entry singer list
             * holding singerName; the cover URL gets {size} replaced by 240, as in
             * mergeToMusicEntity.
             */
            public MusicCardEntity transformToMusicCardEntity() {
                MusicCardEntity entity = new MusicCardEntity();
                entity.setLocalId(album_audio_id);
                entity.setAlbumName(albumName);
                entity.setSource(MediaEntity.Source.KUGOU.getValue());
                entity.setTitle(songName);
                entity.setFileHash(fileHash);
                entity.setImageUrl(sizable_cover.replace("{size}", "240"));
                List<MusicCardEntity.SingerInfosBean> list = new ArrayList<>();
                MusicCardEntity.SingerInfosBean singerInfosBean = new MusicCardEntity.SingerInfosBean();
                singerInfosBean.setName(singerName);
                list.add(singerInfosBean);
                entity.setSingerInfos(list);
                return entity;
            }
        }

    }

}
