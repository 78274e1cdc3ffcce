/*
 * Renders three dashboard card bodies: an earnings summary with a payout request button, a shop's
 * product grid, and a single product card. None of them holds state; each draws from the data and
 * flags its caller passes in, and user actions leave only through the callbacks it receives. What
 * changes on screen, such as a processing label, a success message or a buying indicator, comes
 * from the caller recomposing with new flags. Whether each button is enabled is worked out from
 * these flags together with data values such as the balance, the shop status and affordability.
 */
package app.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import button.AppButton
import coil3.compose.AsyncImage
import colors.accentColor
import colors.cardSurfaceColor
import colors.successColor
import colors.textDisabledColor
import colors.textPrimaryColor
import colors.textSecondaryColor
import colors.warningColor
import format.formatPrice
import icons.PriceIcon
import images.PlaceholderIcon
import model.Earnings
import model.Product
import model.Shop
import model.ShopStatus
import storefront.ProductGrid
import app.feed2.ButtonVariant
import theme.LocalExtendedColors

/**
 * The main card displaying earnings summary
 */
@Composable
internal fun PayoutCardContent(
    earnings: Earnings,
    onPayoutClick: () -> Unit,
    isProcessing: Boolean,
    payoutSuccess: Boolean,
) {
    // Stacks a headline row, a breakdown row and then either a success message or the payout
    // button, with fixed 12dp and 16dp gaps between them.
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        // Top Part: Available Balance + Total Earned
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The available balance gets the bold headline style in the accent color, so it
            // outweighs the right-aligned total earned beside it.
            Column {
                Text(
                    text = "Available Balance",
                    style = MaterialTheme.typography.labelSmall,
                    color = textSecondaryColor(),
                )
                // Every amount on this card goes through formatCurrency with the same
                // earnings.currency, so all figures are shown in one currency.
                Text(
                    text = formatCurrency(earnings.availableBalance, earnings.currency),
                    style = MaterialTheme.typography.headlineSmall,
                    color = accentColor(),
                    fontWeight = FontWeight.Bold,
                )
            }

            // Alignment.End keeps the total's label and value flush with the right edge that
            // SpaceBetween pushes this column to.
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = "Total Earned",
                    style = MaterialTheme.typography.labelSmall,
                    color = textSecondaryColor(),
                )
                Text(
                    text = formatCurrency(earnings.totalEarned, earnings.currency),
                    style = MaterialTheme.typography.titleMedium,
                    color = textPrimaryColor(),
                )
            }
        }

        Spacer(Modifier.height(12.dp))

        // Breakdown Section
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Subscriptions and Tips are always shown, even when zero, while Pending below is
            // optional, so this row has two or three columns spaced 16dp apart.
            Column {
                Text(
                    text = "Subscriptions",
                    style = MaterialTheme.typography.labelSmall,
                    color = textSecondaryColor(),
                )
                Text(
                    text = formatCurrency(earnings.subscriptionEarnings, earnings.currency),
                    style = MaterialTheme.typography.bodyMedium,
                    color = textPrimaryColor(),
                )
            }

            Column {
                Text(
                    text = "Tips",
                    style = MaterialTheme.typography.labelSmall,
                    color = textSecondaryColor(),
                )
                Text(
                    text = formatCurrency(earnings.tipEarnings, earnings.currency),
                    style = MaterialTheme.typography.bodyMedium,
                    color = textPrimaryColor(),
                )
            }

            // The check is strictly greater than zero, so a pending balance of 0 (or a negative
            // one) hides the whole Pending column instead of showing a zero amount.
            if (earnings.pendingBalance > 0) {
                Column {
                    Text(
                        text = "Pending",
                        style = MaterialTheme.typography.labelSmall,
                        color = textSecondaryColor(),
                    )
                    // Unlike the other breakdown values, the pending amount is drawn in the
                    // secondary color, which sets it apart from the settled figures.
                    Text(
                        text = formatCurrency(earnings.pendingBalance, earnings.currency),
                        style = MaterialTheme.typography.bodyMedium,
                        color = textSecondaryColor(),
                    )
                }
            }
        }

        Spacer(Modifier.height(16.dp))

        // Action Button or Success Message
        if (payoutSuccess) {
            // On success the message takes the button's place, so this card offers no further
            // payout request until the caller passes payoutSuccess as false again.
            Text(
                text = "Payout requested successfully!",
                style = MaterialTheme.typography.bodyMedium,
                color = accentColor(),
            )
        } else {
            // Label and enabled state both follow isProcessing; enabled also needs a positive
            // balance, so an availableBalance of 0 keeps the button disabled even when nothing is
            // processing.
            AppButton(
                text = if (isProcessing) "Processing..." else "Request Payout",
                onClick = onPayoutClick,
                modifier = Modifier.fillMaxWidth(),
                variant = ButtonVariant.Primary,
                enabled = !isProcessing && earnings.availableBalance > 0,
            )
        }
    }
}

/**
 * The shop's product grid on a translucent rounded background
 */
@Composable
internal fun ShopProductsContent(
    shop: Shop,
    purchasesEnabled: Boolean,
    isPurchasing: Boolean,
    onBuy: (Product) -> Unit,
) {
    // The grid gets the product list unchanged; filtering or sorting, if any, happens before it
    // reaches here.
    val products = shop.products
    // Buying is only possible in an active shop while no purchase is running
    val canBuy = purchasesEnabled && shop.status == ShopStatus.ACTIVE && !isPurchasing

    // canBuy is one flag for the whole grid, so a purchase in progress (isPurchasing true) blocks
    // buying every product, not just the one being bought. The clip comes before the background so
    // the 90%-alpha card color is painted inside the 16dp rounded corners.
    ProductGrid(
        products,
        canBuy,
        onBuy,
        Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(LocalExtendedColors.current.bgCard.copy(alpha = 0.9f)),
    )
}

/**
 * A single product card with image, name, price, stock and buy button
 */
@Composable
internal fun ProductCardContent(
    product: Product,
    isBuying: Boolean,
    canAfford: Boolean,
    onBuy: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clipping before background and content gives both the surface color and a cropped image
        // the same 12dp rounded corners inside the fixed 80dp square.
        Box(
            modifier =
                Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(cardSurfaceColor()),
            contentAlignment = Alignment.Center,
        ) {
            // A null imageUrl shows a 40dp accent-tinted placeholder icon centered in the square
            // instead of loading an image.
            if (product.imageUrl != null) {
                // ContentScale.Crop fills the whole square and cuts off whatever overflows, so
                // images of any aspect ratio keep the 80dp tile shape.
                AsyncImage(
                    model = product.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Icon(
                    PlaceholderIcon,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = accentColor(),
                )
            }
        }

        Spacer(Modifier.height(8.dp))

        // Long names are cut to one line with an ellipsis.
        Text(
            text = product.name,
            style = MaterialTheme.typography.titleSmall,
            color = textPrimaryColor(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Copying the property into a local val lets Kotlin smart-cast it to non-null for the Text
        // below; a missing description simply omits the line.
        val description = product.description
        if (description != null) {
            Text(
                text = description,
                style = MaterialTheme.typography.bodySmall,
                color = textSecondaryColor(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        Spacer(Modifier.height(8.dp))

        // Price
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon and the price text share the same condition, so both dim to the disabled
            // color together when canAfford is false.
            Icon(
                PriceIcon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = if (canAfford) accentColor() else textDisabledColor(),
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = formatPrice(product.price),
                style = MaterialTheme.typography.labelLarge,
                color = if (canAfford) accentColor() else textDisabledColor(),
                fontWeight = FontWeight.Bold,
            )
        }

        Spacer(Modifier.height(8.dp))

        // The local copy allows the smart cast; null stock shows no stock line and no 4dp spacer.
        // Above 10 uses the success color, so 11 left is success-colored while 10, 1 or 0 left
        // gets the warning color.
        val remainingStock = product.remainingStock
        if (remainingStock != null) {
            Text(
                text = "$remainingStock left",
                style = MaterialTheme.typography.labelSmall,
                color = if (remainingStock > 10) successColor() else warningColor(),
            )
            Spacer(Modifier.height(4.dp))
        }

        // Variant and enabled both need canAfford and product.isAvailable. For example, an
        // affordable but unavailable product gets the Secondary variant and is disabled, while a
        // product being bought stays Primary but disabled and shows "..." as its label.
        AppButton(
            text = if (isBuying) "..." else "Buy",
            onClick = onBuy,
            modifier = Modifier.fillMaxWidth(),
            variant = if (canAfford && product.isAvailable) ButtonVariant.Primary else ButtonVariant.Secondary,
            enabled = canAfford && product.isAvailable && !isBuying,
        )
    }
}
