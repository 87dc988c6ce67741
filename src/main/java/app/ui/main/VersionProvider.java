/*
 * Shared VersionSource that builds "v/" + first API key + "-" + app version name +
 * "-official-android"; for example, key k and version 1.0 give v/k-1.0-official-android.
 */
package app.ui.main;

import app.api.ApiConfig;
import app.network.client.provider.VersionSource;
import com.torletia.student.app.App;

public final class VersionProvider implements VersionSource {
	public static final VersionProvider INSTANCE = new VersionProvider();

	@Override
	public final String getVersion() {
		String key = ApiConfig.apiKeys[0];
		return new StringBuilder().append("v/").append(key)
			.append("-").append(App.appVersionName)
			.append("-official-android")
			.toString();
	}
}
