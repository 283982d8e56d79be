/*
 * One page of user notices plus the highest page number, so a paging list can tell whether more
 * pages exist.
 */
package com.melretor.rocky.model.items;

import com.melretor.rocky.model.IModelPaging;
import com.melretor.rocky.model.UserNotice;
import com.melretor.rocky.model.result.Result;

import java.util.ArrayList;
import java.util.List;

public class UserNoticeItems extends Result implements ModelItems<UserNotice>, IModelPaging {

    public ArrayList<UserNotice> notices;
    /**
     * ModelList compares this with the requested page; after page 3 loads with max_page 3,
     * canLoadMore becomes false.
     */
    public int max_page;

    @Override
    public List<UserNotice> getItems() {
        return notices != null ? notices : new ArrayList<>();
    }

    @Override
    public int getMaxPage() {
        return max_page;
    }
}
