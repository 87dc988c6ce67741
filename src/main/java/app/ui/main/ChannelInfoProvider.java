/*
 * Shared ChannelSource whose getBaseUrl returns the first entry of ApiConfig.baseUrls, read fresh
 * on each call.
 */
package app.ui.main;

import app.api.ApiConfig;
import app.network.client.provider.ChannelSource;
import com.torletia.student.ui.newversion.MainActivity;

public final class ChannelInfoProvider implements ChannelSource {
	public static final ChannelInfoProvider INSTANCE = new ChannelInfoProvider();

	@Override
	public final String getBaseUrl() {
		return ApiConfig.baseUrls[0];
	}
}
