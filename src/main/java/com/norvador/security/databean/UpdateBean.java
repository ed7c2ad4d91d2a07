package com.norvador.security.databean;

/**
 * Reply of getAppVersion: the common envelope around the latest version number and download url.
 */
public class UpdateBean extends RetrofitBaseBean<UpdateBean.ResponsebodyBean> {

    public static class ResponsebodyBean {

        private String versionno;
        private String url;

        public String getVersionno() {
            return versionno;
        }

        public String getUrl() {
            return url;
        }
    }

}
