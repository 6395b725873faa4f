/*
 * Login result as read from the game server: account and save ids, login type, the session token
 * and whether the account is new. The fields have no constructor or setters here, so the getters
 * are the only way to read them.
 */
package com.evlanor.base.userpayment;

/**
 * Result of a login, as the game server sends it.
 */
public class MassLoginResult {

    private long gameAccountId;
    private String saveGameId;
    private long saveId;
    private String loginType;
    private String sessionToken;
    private boolean isNew;

    public long massgetGameAccountId() {
        return gameAccountId;
    }

    public String massgetSaveGameId() {
        return saveGameId;
    }

    public long massgetSaveId() {
        return saveId;
    }

    public String massgetLoginType() {
        return loginType;
    }

    public String massgetSessionToken() {
        return sessionToken;
    }

    public boolean massisNew() {
        return isNew;
    }
}
