/*
 * Shared base for responses that list users, joining Result with ModelItems of User; each subclass
 * picks the field that backs getItems.
 */
package com.melretor.rocky.model.items;

import com.melretor.rocky.model.User;
import com.melretor.rocky.model.result.Result;

public abstract class UserItems extends Result implements ModelItems<User> {

}
