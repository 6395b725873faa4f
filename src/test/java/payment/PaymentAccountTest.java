package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evlanor.base.userpayment.MassAutoLoginResult;
import com.evlanor.base.userpayment.MassBindTransferCodeResult;
import com.evlanor.base.userpayment.MassCheckLoginResult;
import com.evlanor.base.userpayment.MassERROR_CODE;
import com.evlanor.base.userpayment.MassGenerateTransferCodeResult;
import com.evlanor.base.userpayment.MassGetBindTransferCodeResult;
import com.evlanor.base.userpayment.MassLoginResult;
import com.evlanor.base.userpayment.MassSignOutResult;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.userpayment.MassUserInfoResult;
import com.evlanor.base.userpayment.MassUserPaymentInterface;
import com.evlanor.base.util.MassStrings;
import com.evlanor.massandroidsdk.MassAndroidSDK;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import gameserver.GameServer;
import testsupport.SdkHost;

/** Account jobs (P2, P3, P8) as a game calls them after the SDK's init, against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PaymentAccountTest {
    /**
     * The SDK's user-payment interface, fetched again after SdkHost.init() before each test.
     */
    private MassUserPaymentInterface sdk;
    private GameServer server;

    /**
     * Runs before each test; the assert fails the test at once if the SDK gave no interface.
     */
    @Before
    public void start() throws Exception {
        SdkHost.init();
        server = SdkHost.server;
        sdk = MassAndroidSDK.massgetUserPaymentInterface();
        assertNotNull(sdk);
    }

    /**
     * A device login that must succeed; returns the login result for the test to inspect.
     */
    private MassLoginResult login() throws InterruptedException {
        Calls.Answer<MassLoginResult> answer = new Calls.Answer<>();
        sdk.loginWithTypeAsync(MassStrings.DEVICE, answer);
        return answer.ok();
    }

    private MassUserInfoResult userInfo() throws InterruptedException {
        Calls.Answer<MassUserInfoResult> answer = new Calls.Answer<>();
        sdk.getUserInfoAsync(answer);
        return answer.ok();
    }

    @Test
    public void p2a_deviceLoginMakesAnAccountThenFindsItAgain() throws Exception {
        // Logging out first means the login below starts with no session, and on this first run
        // the device login creates an account, as massisNew() shows.
        sdk.logout();
        MassLoginResult first = login();
        assertTrue(first.massisNew());
        assertTrue(sdk.isLogin());
        // The SDK keeps the login's ids, token and type as its current session, readable through
        // its getters.
        assertEquals(first.massgetGameAccountId(), sdk.getGameAccountId());
        assertEquals(first.massgetSaveGameId(), sdk.getSaveGameId());
        assertEquals(first.massgetSaveId(), sdk.getSaveId());
        assertEquals(first.massgetSessionToken(), sdk.getSessionToken());
        assertEquals(MassStrings.DEVICE, sdk.getLoginType());

        // a second login while the session lives is refused
        Calls.Answer<MassLoginResult> again = new Calls.Answer<>();
        sdk.loginWithTypeAsync(MassStrings.DEVICE, again);
        // The refusal comes back through fail() as the shared error constant itself, hence
        // assertSame.
        assertSame(MassERROR_CODE.massCLIENT_HAS_LOGIN, again.failed());

        // Logout clears the token; logging in again on the same device finds the same account but
        // gets a new session token.
        sdk.logout();
        assertFalse(sdk.isLogin());
        assertNull(sdk.getSessionToken());
        MassLoginResult second = login();
        assertFalse(second.massisNew());
        assertEquals(first.massgetGameAccountId(), second.massgetGameAccountId());
        assertNotEquals(first.massgetSessionToken(), second.massgetSessionToken());
    }

    @Test
    public void p2b_checkLoginAndAutoLoginUseSessionThenCachedTokenThenDevice() throws Exception {
        sdk.logout();
        long account = login().massgetGameAccountId();
        // Counts taken before the checks, so the asserts below can tell which calls sent a
        // request.
        int auths = server.requests(MassStrings.auth_path).size();
        int logins = server.requests(MassStrings.login_path).size();

        // the token the login saved is checked with the server
        Calls.Answer<MassCheckLoginResult> check = new Calls.Answer<>();
        // checkLoginAsync sends one auth request with the token the login stored and answers with
        // the server's account id and game id.
        sdk.checkLoginAsync(check);
        MassCheckLoginResult checked = check.ok();
        assertEquals(account, checked.massgetGameAccountId());
        assertEquals("demo", checked.massgetGameId());
        assertEquals(auths + 1, server.requests(MassStrings.auth_path).size());

        // a live session answers at once, without a request
        Calls.Answer<MassAutoLoginResult> live = new Calls.Answer<>();
        // A live session is answered from memory, which is why the auth count stays at auths + 1.
        sdk.autoLoginAsync(false, live);
        assertEquals(account, live.ok().massgetGameAccountId());
        assertFalse(live.data.massisNew());
        assertEquals(auths + 1, server.requests(MassStrings.auth_path).size());

        // logout drops the cached token: check login fails without a request, auto login falls
        // back from the missing Google Play login to the device login
        sdk.logout();
        Calls.Answer<MassCheckLoginResult> none = new Calls.Answer<>();
        sdk.checkLoginAsync(none);
        assertSame(MassERROR_CODE.massCLIENT_HAS_NOT_LOGIN, none.failed());
        Calls.Answer<MassAutoLoginResult> auto = new Calls.Answer<>();
        sdk.autoLoginAsync(true, auto);
        assertEquals(account, auto.ok().massgetGameAccountId());
        assertEquals(MassStrings.DEVICE, auto.data.massgetLoginType());
        // The fallback costs one login request and no auth request, and the result reports the
        // device login type.
        assertEquals(logins + 1, server.requests(MassStrings.login_path).size());
        assertEquals(auths + 1, server.requests(MassStrings.auth_path).size());
    }

    @Test
    public void p2c_loginTypeWithoutLoginClassIsNotSupported() throws Exception {
        sdk.logout();
        int logins = server.requests(MassStrings.login_path).size();
        Calls.Answer<MassLoginResult> answer = new Calls.Answer<>();
        // Both unsupported types fail with the not-supported constant before any request, so the
        // login count does not move.
        sdk.loginWithTypeAsync(MassStrings.FACEBOOK, answer);
        assertSame(MassERROR_CODE.massCLIENT_NOT_SUPPORT_THIS_LOGINTYPE, answer.failed());
        Calls.Answer<MassUserInfoResult> bind = new Calls.Answer<>();
        sdk.bindWithTypeAsync(MassStrings.GOOGLE_PLAY, bind);
        assertSame(MassERROR_CODE.massCLIENT_NOT_SUPPORT_THIS_LOGINTYPE, bind.failed());
        assertEquals(logins, server.requests(MassStrings.login_path).size());
    }

    @Test
    public void p2d_signOutDeletesTheAccount() throws Exception {
        sdk.logout();
        long old = login().massgetGameAccountId();
        Calls.Answer<MassSignOutResult> out = new Calls.Answer<>();
        // signOut answers with the id of the removed account and ends the session.
        sdk.signOut(out);
        assertEquals(old, out.ok().massgetGameAccountId());
        assertFalse(sdk.isLogin());

        Calls.Answer<MassSignOutResult> again = new Calls.Answer<>();
        sdk.signOut(again);
        // With no session left, a second signOut fails locally with the not-logged-in constant.
        assertSame(MassERROR_CODE.massCLIENT_HAS_NOT_LOGIN, again.failed());

        MassLoginResult fresh = login();
        // The device's account was deleted, so this login creates a new one with a different id.
        assertTrue(fresh.massisNew());
        assertNotEquals(old, fresh.massgetGameAccountId());
    }

    @Test
    public void p3a_userInfoBindAndUnbind() throws Exception {
        sdk.logout();
        long account = login().massgetGameAccountId();
        MassUserInfoResult info = userInfo();
        assertEquals(account, info.massgetGameAccountId());
        // After a device login the account has exactly one bind type, DEVICE.
        assertEquals(Collections.singletonList(MassStrings.DEVICE), info.massgetBindTypes());

        Calls.Answer<MassUserInfoResult> unbind = new Calls.Answer<>();
        // Unbinding DEVICE answers with the updated info, and a fresh getUserInfoAsync confirms
        // the empty list was kept.
        sdk.unbindWithTypeAsync(MassStrings.DEVICE, unbind);
        assertTrue(unbind.ok().massgetBindTypes().isEmpty());
        assertTrue(userInfo().massgetBindTypes().isEmpty());

        // the server's own error state reaches the game as it is
        Calls.Answer<MassUserInfoResult> twice = new Calls.Answer<>();
        sdk.unbindWithTypeAsync(MassStrings.DEVICE, twice);
        // Unbinding again fails with the server's code 1404.
        assertEquals(1404, twice.failed().massgetCode());

        Calls.Answer<MassUserInfoResult> bind = new Calls.Answer<>();
        sdk.bindWithTypeAsync(MassStrings.DEVICE, bind);
        // Binding DEVICE again brings back the single bind type.
        assertEquals(Collections.singletonList(MassStrings.DEVICE), bind.ok().massgetBindTypes());
    }

    @Test
    public void p3b_transferCodeMovesTheDeviceToTheCodesAccount() throws Exception {
        sdk.logout();
        long owner = login().massgetGameAccountId();
        Calls.Answer<MassGenerateTransferCodeResult> generated = new Calls.Answer<>();
        sdk.generateTransferCode(generated);
        String code = generated.ok().massgetTransferCode();
        // The generated code has eight characters, and getBindTransferCode then returns that same
        // code for the current account.
        assertEquals(8, code.length());
        Calls.Answer<MassGetBindTransferCodeResult> bound = new Calls.Answer<>();
        sdk.getBindTransferCode(bound);
        assertEquals(code, bound.ok().massgetTransferCode());

        // the device leaves the owner's account and makes another one
        Calls.Answer<MassUserInfoResult> unbind = new Calls.Answer<>();
        sdk.unbindWithTypeAsync(MassStrings.DEVICE, unbind);
        unbind.ok();
        sdk.logout();
        MassLoginResult other = login();
        // massisNew() confirms the logout and login landed on a new account rather than the
        // owner's.
        assertTrue(other.massisNew());

        Calls.Answer<MassBindTransferCodeResult> unknown = new Calls.Answer<>();
        sdk.bindTransferCode("NOSUCHCODE", unknown);
        // An unknown code gets the server's 1404 state.
        assertEquals(1404, unknown.failed().massgetCode());

        Calls.Answer<MassLoginResult> relogin = new Calls.Answer<>();
        // bindTransferCodeAndReLogin moves the device to the code's account and logs in there, so
        // both the result and the SDK's session carry the owner's id.
        sdk.bindTransferCodeAndReLogin(code, relogin);
        assertEquals(owner, relogin.ok().massgetGameAccountId());
        assertEquals(owner, sdk.getGameAccountId());
        Calls.Answer<MassGetBindTransferCodeResult> used = new Calls.Answer<>();
        sdk.getBindTransferCode(used);
        // The code is spent: the owner's account has no transfer code after the bind.
        assertNull(used.ok().massgetTransferCode());
    }

    @Test
    public void p3c_accountCallsNeedALoginAndAnAnsweringServer() throws Exception {
        sdk.logout();
        // With no session the info call fails locally, so the info request count stays the same.
        int infos = server.requests(MassStrings.info_path).size();
        Calls.Answer<MassUserInfoResult> info = new Calls.Answer<>();
        sdk.getUserInfoAsync(info);
        assertSame(MassERROR_CODE.massCLIENT_HAS_NOT_LOGIN, info.failed());
        assertEquals(infos, server.requests(MassStrings.info_path).size());

        login();
        server.failNext(MassStrings.info_path, 1);
        Calls.Answer<MassUserInfoResult> broken = new Calls.Answer<>();
        sdk.getUserInfoAsync(broken);
        MassState state = broken.failed();
        // The failure has the not-success code, and its message starts with the constant's
        // message, followed by detail.
        assertEquals(MassERROR_CODE.massCLIENT_CODE_NOT_SUCCESS.massgetCode(), state.massgetCode());
        assertTrue(state.massgetMsg().startsWith(MassERROR_CODE.massCLIENT_CODE_NOT_SUCCESS.massgetMsg()));
        // the detail went into a new state: the shared constant keeps its own message
        assertEquals(MassStrings.client_code_not_success, MassERROR_CODE.massCLIENT_CODE_NOT_SUCCESS.massgetMsg());
    }

    @Test
    public void p8_roleLoginReachesTheServer() throws Exception {
        sdk.logout();
        login();
        // roleLoginAsync takes no callback, so the test waits on the server's request count
        // instead.
        int before = server.requests(MassStrings.roleLogin_path).size();
        Map<String, String> attribution = new HashMap<>();
        attribution.put(MassStrings.network, "organic");
        sdk.roleLoginAsync("s1", "First", "r42", "Hero", attribution);
        assertTrue(Calls.waitFor(() -> server.requests(MassStrings.roleLogin_path).size() == before + 1));
        String body = server.requests(MassStrings.roleLogin_path).get(before).body;
        // The JSON body carries the role id, the server name and the attribution value.
        assertTrue(body, body.contains("\"roleId\":\"r42\"") && body.contains("\"serverName\":\"First\"")
                && body.contains("organic"));

        // without a login nothing is sent (the call returns without a request)
        sdk.logout();
        sdk.roleLoginAsync("s1", "First", "r42", "Hero", attribution);
        assertEquals(before + 1, server.requests(MassStrings.roleLogin_path).size());
    }
}
