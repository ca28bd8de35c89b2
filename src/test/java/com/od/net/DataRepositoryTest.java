/*
 * Calls the repository from ApiClient.provideRepository() directly and blocks on each call with
 * blockingGet, checking the BaseResponse's isOk flag, message and result against the backend that
 * Backend.start() launches. Login takes an account and password map and returns a token; later
 * calls are made with whatever token AdPrefs holds.
 */
package com.od.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.data.beans.MineUserInfo;
import com.evvitor.chitu.data.beans.RegisterEntity;
import com.mvvm.melib.http.BaseResponse;
import com.od.config.AdPrefs;
import com.od.config.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {

    /**
     * The request body is a map with the keys account and password; blockingGet waits on the test
     * thread for the single answer.
     */
    private static BaseResponse<RegisterEntity> login(String account, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("password", password);
        return ApiClient.provideRepository().getLoginUserSubmit(map).blockingGet();
    }

    @Test
    public void loginAnswersThroughTheRepositoryAndAWrongPasswordIsNotOk() throws Exception {
        Backend.start();
        // A wrong password gives a response that is not ok and carries 账号或密码错误 as its message.
        BaseResponse<RegisterEntity> wrong = login("demo", "wrong");
        assertFalse(wrong.isOk());
        assertEquals("账号或密码错误", wrong.getMessage());

        BaseResponse<RegisterEntity> right = login("demo", "123456");
        assertTrue(right.isOk());
        assertEquals("t1", right.getResult().getToken());
    }

    @Test
    public void laterCallsCarryTheStoredTokenAndAnUnknownOneIsRefused() throws Exception {
        Backend.start();
        // t1 is the token the correct login returns, so calls with it succeed as 演示用户, and an
        // unknown token makes the same call not ok.
        AdPrefs.setToken("t1");
        BaseResponse<MineUserInfo> mine = ApiClient.provideRepository().getMineUserInfo(new HashMap<>()).blockingGet();
        assertTrue(mine.isOk());
        assertEquals("演示用户", mine.getResult().getNickname());

        AdPrefs.setToken("no-such-token");
        assertFalse(ApiClient.provideRepository().getMineUserInfo(new HashMap<>()).blockingGet().isOk());
    }
}
