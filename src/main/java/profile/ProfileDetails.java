package profile;

/**
 * The profile details a user profile hands out (UserProfile.getProfileDetails). Nothing reads
 * its members yet, so it declares none.
 */
public class ProfileDetails {
}
