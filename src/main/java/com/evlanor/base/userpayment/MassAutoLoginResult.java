/*
 * Immutable auto-login result: game and account ids, save ids, login type and whether the account
 * is new. The constructor sets all six fields once, and each getter returns one field.
 */
package com.evlanor.base.userpayment;

/**
 * Result of an auto login.
 */
public class MassAutoLoginResult {

    private final String gameId;
    private final long gameAccountId;
    private final String saveGameId;
    private final long saveId;
    private final String loginType;
    private final boolean isNew;

    /**
     * Values are stored as given without checks, so the string fields can be null.
     */
    public MassAutoLoginResult(String gameId, long gameAccountId, String saveGameId, long saveId, String loginType, boolean isNew) {
        this.gameId = gameId;
        this.gameAccountId = gameAccountId;
        this.saveGameId = saveGameId;
        this.saveId = saveId;
        this.loginType = loginType;
        this.isNew = isNew;
    }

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

    public boolean massisNew() {
        return isNew;
    }
}
