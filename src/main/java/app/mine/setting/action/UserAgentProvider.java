/*
 * Supplies the network client's version string from ApiConfig's first key, the app version name
 * and a fixed suffix.
 */
package app.mine.setting.action;

import app.util.StringUtils;
import app.network.client.provider.VersionSource;
import app.api.ApiConfig;
import com.torletia.student.app.App;

public final class UserAgentProvider implements VersionSource {

	public static final UserAgentProvider INSTANCE = new UserAgentProvider();

	// Builds "v/<config value>-<app version>-official-android"
	@Override
	public String getVersion() {
		// ApiConfig.apiKeys must hold at least one entry, or this throws
		// ArrayIndexOutOfBoundsException; e.g. key K and version 2.1 yield
		// v/K-2.1-official-android.
		return StringUtils.appendStrings(
				StringUtils.newBuilder( "v/" )
						.append( ApiConfig.apiKeys[0] )
						.append( "-" ),
				App.appVersionName,
				"-official-android"
		);
	}
}
