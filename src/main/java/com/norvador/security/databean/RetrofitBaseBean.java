/*
 * Generic envelope whose body type T is fixed where it is used, as in
 * RetrofitBaseBean<LoginResponse>. Unlike the read-only beans, all three fields have setters.
 */
package com.norvador.security.databean;

/**
 * Server reply envelope: returncode and returnmsg next to a typed responsebody.
 */
public class RetrofitBaseBean<T> {

    private String returncode;
    private String returnmsg;
    /**
     * Null when absent, and getResponsebody does no check.
     */
    private T responsebody;

    public String getReturncode() {
        return returncode;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public void setReturnmsg(String returnmsg) {
        this.returnmsg = returnmsg;
    }

    public T getResponsebody() {
        return responsebody;
    }

    public void setResponsebody(T responsebody) {
        this.responsebody = responsebody;
    }

}
