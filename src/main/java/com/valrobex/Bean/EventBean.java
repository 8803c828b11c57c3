/*
 * Serializable holder of five independent boolean flags: inapp, outapp, order, push and login.
 * Each flag has a plain getter and setter, and the setters do no checking.
 */
package com.valrobex.Bean;

import java.io.Serializable;

public class EventBean implements Serializable {

    /**
     * The flags are primitive booleans, so a new instance starts with every flag false and no flag
     * can be null.
     */
    private boolean inapp;
    private boolean outapp;
    private boolean order;
    private boolean push;
    private boolean login;

    public boolean isInapp() {
        return inapp;
    }

    public void setInapp(boolean inapp) {
        this.inapp = inapp;
    }

    public boolean isOutapp() {
        return outapp;
    }

    public void setOutapp(boolean outapp) {
        this.outapp = outapp;
    }

    public boolean isOrder() {
        return order;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }

    public boolean isPush() {
        return push;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
