/*
 * Pages through user notices by the "page" parameter without a cache, starting with canLoadMore
 * set so the first more() call can run.
 */
package com.melretor.rocky.model.list;

import com.melretor.rocky.api.Api;
import com.melretor.rocky.model.UserNotice;
import com.melretor.rocky.model.items.UserNoticeItems;

import java.util.Map;

import rx.Observable;

public class UserNoticeList extends ModelList<UserNotice, UserNoticeItems> {

    public UserNoticeList() {
        super();
        pageParamKey = "page";
        // Without this, more() would return null until a paged response arrived, since the parent
        // default is false.
        canLoadMore = true;
    }

    @Override
    protected Observable<UserNoticeItems> load(Map<String, String> params) {

        // The page value goes to the endpoint as the raw string set by refresh, reload or more.
        String pageNumStr = params.get("page");

        return Api.endpoint().notice(pageNumStr);
    }
}
