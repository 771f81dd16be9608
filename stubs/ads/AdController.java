package ads;

/**
 * Stand-in for the ad service, which is not part of this project. GameDataPreference only holds
 * a field of this type and calls none of its members.
 */
public class AdController {
}
