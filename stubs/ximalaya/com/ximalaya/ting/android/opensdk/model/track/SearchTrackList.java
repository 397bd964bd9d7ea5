// Stand-in for the Ximalaya open SDK (com.ximalaya.ting.android.opensdk.model.track.SearchTrackList): a list of tracks from the open platform.
package com.ximalaya.ting.android.opensdk.model.track;

import java.util.List;

public class SearchTrackList {

    private List<Track> tracks;

    public List<Track> getTracks() {
        return tracks;
    }

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
    }
}
