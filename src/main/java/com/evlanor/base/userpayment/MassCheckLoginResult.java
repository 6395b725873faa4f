/*
 * Holds the game, account and save ids and the login type for a checked session token. The fields
 * have no constructor or setters here and are read only through the getters.
 */
package com.evlanor.base.userpayment;

/**
 * Result of checking a cached session token with the game server.
 */
public class MassCheckLoginResult {

    private String gameId;
    private long gameAccountId;
    private String saveGameId;
    private long saveId;
    private String loginType;

    public String massgetGameId() {
        return gameId;
    }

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
}
