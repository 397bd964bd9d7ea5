package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 作品（故事）分页列表
 */
public class StoryWorksEntity implements Serializable {
    private List<Works> works;

    public List<Works> getWorks() {
        return works;
    }

    /**
     * 作品
     */
    public static class Works implements Serializable {
        private String workName;
        private String intro;

        @Override
        public String toString() {
            return "Works{workName='" + workName + "', intro='" + intro + "'}";
        }
    }
}
