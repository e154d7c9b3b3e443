package com.tortevo.mobile.findaclass.model;

/**
 * A club's class schedule: where it comes from (the classes of the GroupX API, a web page or a PDF) and what it
 * lists. Source and type travel between screens by their typeId.
 */
public class Schedule {

    public enum Source {
        GROUP_X("groupx"), URL("url"), PDF("pdf");

        public final String typeId;

        Source(String typeId) {
            this.typeId = typeId;
        }

        public static Source byId(String typeId) {
            for (Source source : values()) {
                if (source.typeId.equals(typeId)) {
                    return source;
                }
            }
            return GROUP_X;
        }
    }

    public enum Type {
        CLASSES("classes"), PERSONAL_TRAINING("personalTraining");

        public final String typeId;

        Type(String typeId) {
            this.typeId = typeId;
        }

        public static Type byId(String typeId) {
            for (Type type : values()) {
                if (type.typeId.equals(typeId)) {
                    return type;
                }
            }
            return CLASSES;
        }
    }

    private Source source;

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    private String url;
    private String clubName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }
}
